/*
 * Sends deviceID, deviceName and deviceType to My/myDeviceUpdate; unlike DeviceBinding, the name
 * comes before the type.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyDeviceUpdate {
    @GET("My/myDeviceUpdate")
    Call<BaseResult<String>> getResult(@Query("deviceID") String deviceID, @Query("deviceName") String deviceName,
                                       @Query("deviceType") String deviceType);
}
