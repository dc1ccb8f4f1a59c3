/*
 * Retrofit endpoint that sends a name and a place string to GET Scene/scenePlaceUpdate, answered
 * with a BaseResult of String.
 */
package cn.elretix.api.worker.scene;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 修改风景路程
 */

public interface ScenePlaceUpdate {

    @GET("Scene/scenePlaceUpdate")
    Call<BaseResult<String>> getResult(@Query("name") String name, @Query("place") String place);

}
