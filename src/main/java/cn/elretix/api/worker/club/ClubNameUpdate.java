/*
 * Sends a club key and name to Club/updateClubName; the reply msg is a string.
 */
package cn.elretix.api.worker.club;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClubNameUpdate {
    @GET("Club/updateClubName")
    Call<BaseResult<String>> getResult(@Query("key") String key, @Query("name") String name);
}
