/*
 * Retrofit endpoint that calls GET Travel/travelReset with no parameters and returns a BaseResult
 * of String.
 */
package cn.elretix.api.worker.travel;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 清空旅行数据
 */

public interface TravelReset {

    @GET("Travel/travelReset")
    Call<BaseResult<String>> getResult();

}
