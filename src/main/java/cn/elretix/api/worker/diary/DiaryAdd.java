/*
 * Adds a diary entry through GET Diary/diaryAdd, sending content, city and weather as query
 * strings.
 */
package cn.elretix.api.worker.diary;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiaryAdd {
    @GET("Diary/diaryAdd")
    Call<BaseResult<String>> getResult(@Query("content") String content, @Query("city") String city, @Query("weather") String weather);
}
