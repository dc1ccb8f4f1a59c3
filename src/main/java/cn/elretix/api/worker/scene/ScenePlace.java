/*
 * Retrofit endpoint that fetches a ScenePlaceBean for a name from GET Scene/scenePlace, returned
 * inside a BaseResult wrapper.
 */
package cn.elretix.api.worker.scene;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.ScenePlaceBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 风景路程
 */

public interface ScenePlace {

    @GET("Scene/scenePlace")
    Call<BaseResult<ScenePlaceBean>> getResult(@Query("name") String name);

}
