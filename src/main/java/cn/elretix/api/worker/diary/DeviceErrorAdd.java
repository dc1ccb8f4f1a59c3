/*
 * Reports a device error: errorCode goes out as error_code, together with deviceID, to
 * Diary/deviceErrorAdd.
 */
package cn.elretix.api.worker.diary;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeviceErrorAdd {
    @GET("Diary/deviceErrorAdd")
    Call<BaseResult<String>> getResult(@Query("error_code") String errorCode, @Query("deviceID") String deviceID);
}
