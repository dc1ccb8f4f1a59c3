/*
 * Parameterless GET My/myDeviceList that returns the bound devices as a List of MyDeviceBean.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyDeviceBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyDeviceList {
    @GET("My/myDeviceList")
    Call<BaseResult<List<MyDeviceBean>>> getResult();
}
