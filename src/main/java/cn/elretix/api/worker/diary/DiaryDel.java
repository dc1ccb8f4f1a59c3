/*
 * Deletes a diary entry by chooseId through GET Diary/diaryDel; the reply msg is a string.
 */
package cn.elretix.api.worker.diary;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiaryDel {
    @GET("Diary/diaryDel")
    Call<BaseResult<String>> getResult(@Query("chooseId") String chooseId);
}
