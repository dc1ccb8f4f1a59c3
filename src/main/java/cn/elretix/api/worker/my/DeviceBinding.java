/*
 * Binds a device through GET My/deviceBinding, sending nameEn, mac, deviceType and deviceName, the
 * first two matching BluetoothInfoBean fields.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeviceBinding {
    @GET("My/deviceBinding")
    Call<BaseResult<String>> getResult(@Query("nameEn") String nameEn, @Query("mac") String mac,
                                       @Query("deviceType") String deviceType, @Query("deviceName") String deviceName);
}
