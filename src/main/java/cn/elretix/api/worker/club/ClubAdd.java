/*
 * Creates a club through GET Club/clubAdd; the third argument goes out as the abstract query, and
 * the reply msg is a string.
 */
package cn.elretix.api.worker.club;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClubAdd {
    @GET("Club/clubAdd")
    Call<BaseResult<String>> getResult(@Query("name") String name, @Query("group") String group, @Query("abstract") String obstract);
}
