/*
 * Retrofit endpoint that sends start and end coordinates as the strings startX, startY, endX and
 * endY to GET Travel/travelRouteAdd, and reads back one TravelRouteBean in a BaseResult.
 */
package cn.elretix.api.worker.travel;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.TravelRouteBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 旅行路线增加
 */

public interface TravelRouteAdd {

    @GET("Travel/travelRouteAdd")
    Call<BaseResult<TravelRouteBean>> getResult(@Query("startX") String startX, @Query("startY") String startY, @Query("endX") String endX, @Query("endY") String endY);
}
