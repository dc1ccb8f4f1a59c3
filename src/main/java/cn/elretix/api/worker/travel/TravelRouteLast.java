/*
 * Retrofit endpoint that fetches a single TravelRouteBean from GET Travel/travelRouteLast, which
 * takes no parameters, wrapped in BaseResult.
 */
package cn.elretix.api.worker.travel;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.TravelRouteBean;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取旅行路线最后一项
 */

public interface TravelRouteLast {

    @GET("Travel/travelRouteLast")
    Call<BaseResult<TravelRouteBean>> getResult();

}
