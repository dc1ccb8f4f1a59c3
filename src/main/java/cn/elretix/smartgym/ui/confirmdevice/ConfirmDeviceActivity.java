/*
 * Reads the device address from the launching intent and derives a type from it. It shows that
 * type's connection image and asks the app's device manager to connect the device. Five seconds
 * later it reads the saved "devices" JSON map, keyed by address. If there is no map, or the map
 * has no entry for this address, it opens the bind-device screen. Either way it then finishes.
 */
package cn.elretix.smartgym.ui.confirmdevice;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.device.SmartDevice;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Shebeiliebiao;
import cn.elretix.utils.file.SaveUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ConfirmDeviceActivity extends BaseMvpActivity<ConfirmDeviceView> implements IConfirmDeviceContract.IConfirmDevicePresenter {
    private SmartDevice smartDevice;
    private Handler handler = new Handler();
    private int type;

    @Override
    protected ConfirmDeviceView createViewer() {
        return new ConfirmDeviceView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String address = getIntent().getStringExtra("address");
        type = TypeUtil.getDeviceType(address);
        Shebeiliebiao shebeiliebiao = new Shebeiliebiao();
        SparseArray<Shebeiliebiao.Bean> shebeis = shebeiliebiao.getShebei();
        // SparseArray lookup keyed by the type derived from the address.
        Shebeiliebiao.Bean device = shebeis.get(type);
        getViewer().updateIcon(device.connectimg2);
        smartDevice = SmartGymApplication.get().getSmartManager().getSmartDevice(address);
        // An address the manager doesn't know is not connected, but the five-second check below
        // still runs.
        if (smartDevice != null) smartDevice.connect();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String devices = SaveUtil.getString(getContext(), "devices");
                Type mapType = new TypeToken<HashMap<String, MyDeviceBean>>() {
                }.getType();
                HashMap<String, MyDeviceBean> deviceBeanHashMap = new Gson().fromJson(devices, mapType);
                // A null map (nothing stored) and a missing entry both lead to binding; an already
                // saved device skips it.
                if (deviceBeanHashMap != null) {
                    MyDeviceBean myDeviceBean = deviceBeanHashMap.get(address);
                    if (myDeviceBean == null) go(address);
                } else {
                    go(address);
                }
                finish();
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so the delayed check can't open a screen or
        // finish after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    private void go(String address) {
        ActivityManager.showBindDevice(getContext(), address);
    }
}
