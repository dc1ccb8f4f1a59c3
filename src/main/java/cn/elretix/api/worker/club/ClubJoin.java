/*
 * GET Club/clubJoin that sends a club name; the reply msg is a string.
 */
package cn.elretix.api.worker.club;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClubJoin {
    @GET("Club/clubJoin")
    Call<BaseResult<String>> getResult(@Query("name") String name);
}
