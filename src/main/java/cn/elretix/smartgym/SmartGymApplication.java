/*
 * Runs app-wide setup and filters Bluetooth scan results before they reach the screens. On create
 * it stores itself as the shared instance, binds SmartService and, once connected, registers
 * itself as the scan callback and starts scanning. It also loads the bound-device map saved as
 * JSON and starts the map, crash-report and upgrade SDKs. Each scan result is split into devices
 * already allowed, devices whose address is in the bound map, and the rest, which are checked
 * through a network request. With a screen callback set via setScanCallback, allowed devices are
 * listed and forwarded to it; with none, bound devices are connected directly.
 */
package cn.elretix.smartgym;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.BluetoothInfoBean;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.device.SmartDevice;
import cn.elretix.device.service.SmartService;
import cn.elretix.smartgym.data.Remenxunlian;
import cn.elretix.smartgym.data.Tuijiankecheng;
import cn.elretix.smartgym.data.Xunliandengji;
import cn.elretix.utils.file.SaveUtil;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartGymApplication extends MultiDexApplication implements SmartService.ScanSmartDeviceCallback {

    /**
     * Set in onCreate, so get() returns null before the application has been created.
     */
    private static SmartGymApplication instance;

    /**
     * Null until onServiceConnected runs and again after the service disconnects, so
     * getSmartManager callers see null in those windows.
     */
    private SmartService smartManager;
    /**
     * One list instance, cleared and refilled on every scan result and also appended to by late
     * network answers; the same instance is passed to mCallback each time.
     */
    private List<SmartDevice> devices = new ArrayList<>();
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        // Only a SmartService.SamrtBinder yields the service; the callback is registered before
        // scan() so the first results already reach onResultChanged.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof SmartService.SamrtBinder && service != null) {
                smartManager = ((SmartService.SamrtBinder) service).getService();
                if (smartManager != null) {
                    smartManager.setScanCallback(SmartGymApplication.this);
                    smartManager.scan();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            smartManager = null;
        }
    };
    /**
     * Keyed by device address; replaced as a whole by updateBindedDevice rather than merged.
     */
    private HashMap<String, MyDeviceBean> bindedDevice = new HashMap<>();
    /**
     * Chooses the mode of onResultChanged: null means bound devices are connected directly,
     * non-null means allowed devices are listed and forwarded.
     */
    private SmartService.ScanSmartDeviceCallback mCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("sodatest", "SmartGymApplication***onCreate");
        instance = this;
        Intent i = new Intent(this, SmartService.class);
        // The bind is asynchronous, so smartManager is still null when onCreate returns.
        bindService(i, mServiceConnection, BIND_AUTO_CREATE);
        SDKInitializer.initialize(this);
        BMapManager bMapManager = new BMapManager(this);
        bMapManager.init(new MKGeneralListener() {
            @Override
            public void onGetPermissionState(int i) {

            }
        });
        // Starts crash reporting and the upgrade module, then turns off automatic upgrade checks.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Beta.init(getApplicationContext(), false);
        Beta.autoCheckUpgrade = false;
        Log.i("sodatest", new Gson().toJson(new Remenxunlian().get()));
        Log.i("sodatest", new Gson().toJson(new Tuijiankecheng().get()));
        Log.i("sodatest", new Gson().toJson(new Xunliandengji().get()));
        // Loaded at startup so the first scan results can already be matched against saved
        // bindings.
        updateBindedDevice();
    }

    public void stopMyService() {
    }

    public static SmartGymApplication get() {
        return instance;
    }

    /**
     * Logged in means a non-empty "sign" string is saved; TextUtils.isEmpty treats a missing
     * (null) value as empty too.
     */
    public boolean isLogin() {
        String sign = SaveUtil.getString(getApplicationContext(), "sign");
        return !TextUtils.isEmpty(sign);
    }

    /**
     * False both on hardware with no Bluetooth adapter and when the adapter is switched off.
     */
    public boolean isBLEOk() {
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null) {
            return ba.isEnabled();
        }
        return false;
    }

    public SmartService getSmartManager() {
        return smartManager;
    }

    @Override
    public void onResultChanged(List<SmartDevice> result) {
        devices.clear();
        for (final SmartDevice item : result) {
            if (!item.getAppData().permission) {
                // Marking the device allowed makes later scans take the already-permitted branch
                // without consulting the map again.
                if (bindedDevice.get(item.getAddress()) != null) {
                    item.getAppData().permission = true;
                    if (mCallback == null) {
                        connectBindedDevice(item);
                    } else {
                        devices.add(item);
                    }
                } else {//当有设备没有绑定授权，需要调用接口请求
                    // Each scan result sends one request per unallowed, unbound device. On failure
                    // or a refused answer the device stays hidden and is asked about again on the
                    // next result. The answer can arrive after devices has been cleared and
                    // refilled, or after an earlier answer for the same device: it is added once.
                    API.get().bluetoothInfo(item.getAddress()).enqueue(new Callback<BaseResult<BluetoothInfoBean>>() {
                        @Override
                        public void onResponse(Call<BaseResult<BluetoothInfoBean>> call, Response<BaseResult<BluetoothInfoBean>> response) {
                            BaseResult<BluetoothInfoBean> result = response.body();
                            if (result != null && result.code == 1) {
                                item.getAppData().permission = true;
                                if (mCallback != null && !devices.contains(item)) {
                                    devices.add(item);
                                    mCallback.onResultChanged(devices);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResult<BluetoothInfoBean>> call, Throwable t) {

                        }
                    });
                }
            } else {
                // An allowed device not in the bound map reaches connectBindedDevice too, where it
                // is left unconnected.
                if (mCallback == null) {
                    connectBindedDevice(item);
                } else {
                    devices.add(item);
                }
            }
        }
        // Fired once per scan result, before any network answers for this round arrive.
        if (mCallback != null) {
            mCallback.onResultChanged(devices);
        }
    }

    /**
     * Connects only when the address is in the bound map and the device is not already connected,
     * so repeated scan results do not reconnect it.
     */
    private void connectBindedDevice(SmartDevice item) {
        if (bindedDevice != null) {
            MyDeviceBean bean = bindedDevice.get(item.getAddress());
            if (bean != null && !item.isConnected()) {
                item.connect();
            }
        }
    }

    /**
     * Returns the live map, not a copy; after updateBindedDevice a caller's old reference points
     * to the previous map, which has been cleared.
     */
    public Map<String, MyDeviceBean> getBindedDevices() {
        return bindedDevice;
    }

    /**
     * Missing saved text makes Gson return null, leaving the cleared map in place; text that is
     * not valid JSON makes Gson throw.
     */
    public void updateBindedDevice() {
        String json = SaveUtil.getString(getApplicationContext(), "devices");
        Gson gson = new Gson();
        Type typeToken = new TypeToken<HashMap<String, MyDeviceBean>>() {
        }.getType();
        // Clearing first empties the previous map even when the parsed map then replaces it, so
        // stale references see no entries.
        bindedDevice.clear();
        HashMap<String, MyDeviceBean> data = gson.fromJson(json, typeToken);
        if (data != null) {
            bindedDevice = data;
        }
    }

    /**
     * Passing null switches onResultChanged back to connecting bound devices directly.
     */
    public void setScanCallback(SmartService.ScanSmartDeviceCallback callback) {
        this.mCallback = callback;
    }
}
