/*
 * GET Club/clubDelOther with a club key and member id, both as strings, although ClubMemberBean.id
 * is an int.
 */
package cn.elretix.api.worker.club;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClubDelOther {
    @GET("Club/clubDelOther")
    Call<BaseResult<String>> getResult(@Query("key") String key, @Query("id") String id);
}
