/*
 * Parameterless GET My/myPlan that returns the integer plan in a MyPlanBean.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyPlanBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyPlan {
    @GET("My/myPlan")
    Call<BaseResult<MyPlanBean>> getResult();
}
