/*
 * Fetches diary entries by id; msg is a List of DiaryBean rather than a single bean.
 */
package cn.elretix.api.worker.diary;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.DiaryBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiaryInfo {
    @GET("Diary/diaryInfo")
    Call<BaseResult<List<DiaryBean>>> getResult(@Query("id") String id);
}
