/*
 * Retrofit endpoint that calls GET Test/addUnionid with one test query parameter and reads a
 * BaseResult of String.
 */
package cn.elretix.api.worker.test;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddUnionid {

    @GET("Test/addUnionid")
    Call<BaseResult<String>> getResult(@Query("test") String test);

}
