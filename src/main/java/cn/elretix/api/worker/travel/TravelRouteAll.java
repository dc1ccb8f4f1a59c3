/*
 * Retrofit endpoint that fetches a List of TravelRouteBean from GET Travel/travelRouteAll, which
 * takes no parameters, inside a BaseResult.
 */
package cn.elretix.api.worker.travel;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.TravelRouteBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 旅行路线表
 */

public interface TravelRouteAll {

    @GET("Travel/travelRouteAll")
    Call<BaseResult<List<TravelRouteBean>>> getResult();

}
