/*
 * Retrofit endpoint that submits values to GET Record/recordAdd as string query parameters
 * deviceID, time, cal, dis and step, answered with a BaseResult of String.
 */
package cn.elretix.api.worker.record;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 增加运动记录
 */

public interface RecordAdd {
    @GET("Record/recordAdd")
    Call<BaseResult<String>> getResult(@Query("deviceID") String deviceID, @Query("time") String time, @Query("cal") String cal, @Query("dis") String dis, @Query("step") String step);

}
