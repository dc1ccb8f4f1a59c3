/*
 * Retrofit endpoint that sends an id and a place string to GET Travel/travelPlaceUpdate and reads
 * back a BaseResult of String.
 */
package cn.elretix.api.worker.travel;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 旅行路程更新
 */

public interface TravelPlaceUpdate {

    @GET("Travel/travelPlaceUpdate")
    Call<BaseResult<String>> getResult(@Query("id") String id, @Query("place") String place);

}
