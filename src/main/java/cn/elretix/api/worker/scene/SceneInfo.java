/*
 * Retrofit endpoint that looks up a SceneInfoBean by name through GET Scene/sceneInfo, returned
 * inside a BaseResult wrapper.
 */
package cn.elretix.api.worker.scene;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.SceneInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 风景成绩
 */

public interface SceneInfo {

    @GET("Scene/sceneInfo")
    Call<BaseResult<SceneInfoBean>> getResult(@Query("name") String name);

}
