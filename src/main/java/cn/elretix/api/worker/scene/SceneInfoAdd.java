/*
 * Retrofit endpoint that sends name, cal, dis and time as string query parameters to GET
 * Scene/sceneInfoAdd, answered with a BaseResult of String.
 */
package cn.elretix.api.worker.scene;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 增加风景成绩
 */

public interface SceneInfoAdd {

    @GET("Scene/sceneInfoAdd")
    Call<BaseResult<String>> getResult(@Query("name") String name, @Query("cal") String cal, @Query("dis") String dis, @Query("time") String time);

}
