/*
 * Retrofit endpoint that fetches a RankListBean from GET Record/iubuRank, sending page and type as
 * integer query parameters.
 */
package cn.elretix.api.worker.record;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.RankListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 排行榜
 */

public interface RankList {

    @GET("Record/iubuRank")
    Call<BaseResult<RankListBean>> getResult(@Query("page") int page, @Query("type") int type);

}
