/*
 * GET App/bluetoothInfo that looks up device details by MAC address and returns a
 * BluetoothInfoBean envelope.
 */
package cn.elretix.api.worker.app;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.BluetoothInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BluetoothInfo {
    @GET("App/bluetoothInfo")
    Call<BaseResult<BluetoothInfoBean>> getResult(@Query("mac") String mac);
}
