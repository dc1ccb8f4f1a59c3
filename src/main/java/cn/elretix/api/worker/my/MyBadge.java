/*
 * Parameterless GET My/myBadge that returns badge counts in a MyBadgeBean.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyBadgeBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyBadge {
    @GET("My/myBadge")
    Call<BaseResult<MyBadgeBean>> getResult();
}
