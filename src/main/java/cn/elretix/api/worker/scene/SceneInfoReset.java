/*
 * Retrofit endpoint that calls GET Scene/sceneInfoReset for one name and reads back a BaseResult
 * of String.
 */
package cn.elretix.api.worker.scene;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 清空风景成绩
 */

public interface SceneInfoReset {

    @GET("Scene/sceneInfoReset")
    Call<BaseResult<String>> getResult(@Query("name") String name);

}
