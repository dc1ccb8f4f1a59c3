/*
 * Parameterless GET My/myInfo that returns profile and ranking figures in a MyInfoBean.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyInfo {
    @GET("My/myInfo")
    Call<BaseResult<MyInfoBean>> getResult();
}
