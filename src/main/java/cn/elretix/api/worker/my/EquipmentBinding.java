/*
 * GET My/equipmentBinding that sends only a deviceID; the reply msg is a string.
 */
package cn.elretix.api.worker.my;

import cn.elretix.api.bean.BaseResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EquipmentBinding {
    @GET("My/equipmentBinding")
    Call<BaseResult<String>> getResult(@Query("deviceID") String deviceID);
}
