/*
 * Retrofit endpoint that sends id, cal, dis and time as string query parameters to GET
 * Travel/travelInfoAdd, answered with a BaseResult of String.
 */
package cn.elretix.api.worker.travel;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 旅行值更新
 */

public interface TravelInfoAdd {

    @GET("Travel/travelInfoAdd")
    Call<BaseResult<String>> getResult(@Query("id") String id, @Query("cal") String cal, @Query("dis") String dis, @Query("time") String time);

}
