/*
 * Updates profile figures; age, height and weight are primitives and so are always sent, while a
 * null abstract string is dropped.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyInfoUpdate {
    @GET("My/myInfoUpdate")
    Call<BaseResult<String>> getResult(@Query("age") int age,
                                       @Query("height") float height, @Query("weight") float weight,
                                       @Query("abstract") String obstract);
}
