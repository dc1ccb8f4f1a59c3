/*
 * Pages through diaries: page is sent as a string, and the reply holds a count plus the page's
 * entries.
 */
package cn.elretix.api.worker.diary;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.DiaryInfoAllBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiaryInfoAll {
    @GET("Diary/diaryInfoAll")
    Call<BaseResult<DiaryInfoAllBean>> getResult(@Query("page") String page);
}
