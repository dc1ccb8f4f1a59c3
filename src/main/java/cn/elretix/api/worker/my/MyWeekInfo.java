/*
 * Parameterless GET My/myWeekInfo that returns the time and cal arrays in a MyWeekInfoBean.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyWeekInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyWeekInfo {
    @GET("My/myWeekInfo")
    Call<BaseResult<MyWeekInfoBean>> getResult();
}
