/*
 * Sends an int plan to My/myPlanUpdate; because it is primitive, it is always included, zero too.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyPlanUpdate {
    @GET("My/myPlanUpdate")
    Call<BaseResult<String>> getResult(@Query("plan") int plan);
}
