/*
 * Parameterless GET Club/clubSearch that returns the joined and owned club lists in a
 * ClubSearchBean.
 */
package cn.elretix.api.worker.club;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.ClubSearchBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ClubSearch {
    @GET("Club/clubSearch")
    Call<BaseResult<ClubSearchBean>> getResult();
}
