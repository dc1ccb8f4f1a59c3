/*
 * Retrofit endpoint that sends an id query parameter to GET Record/praiseUpdate and reads back a
 * BaseResult of String.
 */
package cn.elretix.api.worker.record;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PraiseUpdate {

    @GET("Record/praiseUpdate")
    Call<BaseResult<String>> getResult(@Query("id") String id);

}
