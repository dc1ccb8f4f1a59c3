/*
 * Binds the Bluetooth device whose address comes from the "address" intent extra, and acts as the
 * presenter for BindDeviceView. onCreate maps the address to a device type with TypeUtil and
 * passes that type's name and icon from the Shebeiliebiao table to the view. bindDevice chains up
 * to three asynchronous requests. bluetoothInfo either reports the device as already bound or
 * returns its details. Those details go to deviceBinding. A successful bind then refetches the
 * device list, caches it under "devices" and tells the application to update. Network failures at
 * any step are dropped without feedback.
 */
package cn.elretix.smartgym.ui.binddevice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.BluetoothInfoBean;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Shebeiliebiao;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindDeviceActivity extends BaseMvpActivity<BindDeviceView> implements IBindDeviceContract.IBindDevicePresenter {
    /**
     * Set in onCreate and reused by every request in bindDevice; it is null if the intent lacks
     * the extra.
     */
    private String address;

    @Override
    protected BindDeviceView createViewer() {
        return new BindDeviceView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        address = getIntent().getStringExtra("address");
        int type = TypeUtil.getDeviceType(address);
        Shebeiliebiao sblb = new Shebeiliebiao();

        SparseArray<Shebeiliebiao.Bean> sa = sblb.getShebei();
        // The address must map to a type present in the table: SparseArray.get returns null for a
        // missing key, and bean is dereferenced on the next line.
        Shebeiliebiao.Bean bean = sa.get(type);
        getViewer().updateDevice(
                bean.icon,
                bean.name
        );
    }

    @Override
    public void bindDevice() {
        // When the user is not logged in, only a toast is shown and no request is sent.
        if (!SmartGymApplication.get().isLogin()) {
            ToastUtil.toastShort(this, "请先登录再绑定设备");
            return;
        }
        API.get().bluetoothInfo(address).enqueue(new Callback<BaseResult<BluetoothInfoBean>>() {
            @Override
            public void onResponse(Call<BaseResult<BluetoothInfoBean>> call, Response<BaseResult<BluetoothInfoBean>> response) {
                BaseResult<BluetoothInfoBean> result = response.body();
                // Retrofit gives a null body for non-2xx responses, and then nothing happens.
                if (result != null) {
                    // Code 0 here means the device is already bound, so the flow goes straight to
                    // the trainer screen for the address's type.
                    if (result.code == 0) {
                        ToastUtil.toastShort(getContext(), "设备已绑定");
                        ActivityManager.showFitnessTrainer(getContext(), TypeUtil.getDeviceType(address));
                    } else {
                        // For any other code, msg carries the device details, and its nameEn,
                        // device_type and name are sent with the address to register the binding.
                        BluetoothInfoBean bean = result.msg;
                        API.get().deviceBinding(
                                bean.nameEn,
                                address,
                                bean.device_type,
                                bean.name
                        ).enqueue(new Callback<BaseResult<String>>() {
                            @Override
                            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                                if (response.body() == null) {
                                    return;
                                }
                                // Code 0 shows the server's msg. Any other code is handled as a
                                // successful bind: it sets the "connectsuccess" flag and refreshes
                                // the list.
                                if (response.body().code == 0) {
                                    ToastUtil.toastShort(getContext(), response.body().msg);
                                } else {
                                    ToastUtil.toastShort(getContext(), "绑定成功");
                                    SaveUtil.putBoolean(getContext(), "connectsuccess", true);
                                    //绑定成功刷新设备列表
                                    API.get().myDeviceList().enqueue(new Callback<BaseResult<List<MyDeviceBean>>>() {
                                        @Override
                                        public void onResponse(Call<BaseResult<List<MyDeviceBean>>> call, Response<BaseResult<List<MyDeviceBean>>> response) {
                                            BaseResult<List<MyDeviceBean>> result = response.body();
                                            if (result != null && result.msg != null) {
                                                List<MyDeviceBean> list = result.msg;
                                                // Keyed by MAC, so if two entries share a MAC the
                                                // later one wins. The result is the same "devices"
                                                // JSON that BindedDevicesListActivity.getDevices
                                                // writes.
                                                HashMap<String, MyDeviceBean> map = new HashMap<>();
                                                for (MyDeviceBean item : list) {
                                                    map.put(item.mac, item);
                                                }
                                                SaveUtil.putString(getContext(), "devices", new Gson().toJson(map));
                                                // Runs only after the "devices" entry has been
                                                // rewritten.
                                                SmartGymApplication.get().updateBindedDevice();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BaseResult<List<MyDeviceBean>>> call, Throwable t) {
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                            }
                        });
                    }
                }
            }

            // A failed first request ends the flow silently. The nested onFailure handlers below
            // do the same.
            @Override
            public void onFailure(Call<BaseResult<BluetoothInfoBean>> call, Throwable t) {
            }
        });
    }
}
