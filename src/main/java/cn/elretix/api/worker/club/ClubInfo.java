/*
 * Fetches a ClubInfoBean by key and name; passing null for either leaves that query out.
 */
package cn.elretix.api.worker.club;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.ClubInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClubInfo {
    @GET("Club/clubInfo")
    Call<BaseResult<ClubInfoBean>> getResult(@Query("key") String key, @Query("name") String name);
}
