/*
 * GET Club/clubDelMe that sends only the club key; the reply msg is a string.
 */
package cn.elretix.api.worker.club;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClubDelMe {
    @GET("Club/clubDelMe")
    Call<BaseResult<String>> getResult(@Query("key") String key);
}
