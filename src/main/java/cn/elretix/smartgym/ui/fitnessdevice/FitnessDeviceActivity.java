/*
 * Runs a live workout screen for one device type. onCreate reads the type from the intent, then
 * picks the title, the video's first frame and the set of metric tiles kept in a SparseArray, and
 * hands that array to FitnessDeviceAdapter. While the screen is open it listens to the connected
 * SmartDevice, and onDataChanged writes each reading into whichever tiles exist and refreshes the
 * adapter. onResume and onDestroy send control commands to the device, and onDestroy also removes
 * the listener and releases the video. uploadData records the session through the API, then stops
 * the device and closes the screen.
 */
package cn.elretix.smartgym.ui.fitnessdevice;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.device.SmartDevice;
import cn.elretix.device.data.AppData;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Danche;
import cn.elretix.smartgym.data.Jianfuji;
import cn.elretix.smartgym.data.Paobuji;
import cn.elretix.smartgym.data.Paxingji;
import cn.elretix.smartgym.data.Shuaizhiji;
import cn.elretix.smartgym.data.Tabuji;
import cn.elretix.smartgym.data.Tiaosheng;
import cn.elretix.smartgym.data.Tuoyuanji;
import cn.elretix.smartgym.data.Yaobaiyaling;
import cn.elretix.smartgym.data.Yundongshuju;
import cn.elretix.smartgym.ui.fitnessdevice.adapter.FitnessDeviceAdapter;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own presenter for FitnessDeviceView and as the listener for the device's data
 * updates.
 */
public class FitnessDeviceActivity extends BaseMvpActivity<FitnessDeviceView> implements IFitnessDeviceContract.IFitnessDevicePresenter,
        SmartDevice.SmartDeviceDataChangedListener {

    /**
     * Null when getConnectedDevice finds nothing for the requested type. The lifecycle, upload and
     * setup code checks for null before using it.
     */
    private SmartDevice smartDevice;


    @Override
    protected FitnessDeviceView createViewer() {
        return new FitnessDeviceView();
    }

    /**
     * Made with the no-argument Handler, so it is bound to the looper of the thread that builds
     * the activity, and postMsg runs its runnables there.
     */
    private Handler handler;
    private int device;
    /**
     * Keyed by Yundongshuju constants, and only the keys put in onCreate exist. The adapter holds
     * this same instance, so setting a bean's value changes what it shows after
     * notifyDataSetChanged.
     */
    private SparseArray<Yundongshuju.Bean> data;
    private FitnessDeviceAdapter adapter;
    /**
     * Supplies the template beans that onCreate copies into data for each tile.
     */
    private Yundongshuju yundongshuju;

    public FitnessDeviceActivity() {
        handler = new Handler();
        data = new SparseArray<>();
        yundongshuju = new Yundongshuju();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device selects the screen setup below and also filters incoming data in
        // onDataChanged. The default 0 matches no case, so the title and data stay empty.
        device = getIntent().getIntExtra("device", 0);
        // The listener registered here is removed only in onDestroy, and only when a device was
        // found.
        smartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(device);
        if (smartDevice != null) {
            smartDevice.addDataListener(this);
        }
        String title = "";
        // A missing or empty frame extra is replaced with a default only for DANCHE, PAOBUJI,
        // HUACHUANJI and JIANSHENCHE. Every other matched type always overwrites it with its own
        // FIRSTFRAME.
        String firstFrame = getIntent().getStringExtra("frame");
        data.clear();
        // The tiles shown are exactly the keys each case puts, in that order. A device value that
        // matches no case leaves data empty and the title blank.
        switch (device) {
            case TypeUtil.DANCHE:
                title = getContext().getString(R.string.danche);
                if (TextUtils.isEmpty(firstFrame)) {
                    firstFrame = Danche.FIRSTFRAME;
                }
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.SPEED, yundongshuju.get(Yundongshuju.SPEED));
                data.put(Yundongshuju.DISTANCE, yundongshuju.get(Yundongshuju.DISTANCE));
                data.put(Yundongshuju.DAMP, yundongshuju.get(Yundongshuju.DAMP));
                data.put(Yundongshuju.PULSE, yundongshuju.get(Yundongshuju.PULSE));
                // For the bike, the controller appears only when a connected device reports a
                // positive maxDamp. Without a device it stays hidden.
                if (smartDevice!=null&& smartDevice.getAppData().maxDamp>0){
                    getViewer().showController();
                }
                break;
            case TypeUtil.PAOBUJI:
                title = getContext().getString(R.string.paobuji);
                if (TextUtils.isEmpty(firstFrame)) {
                    firstFrame = Paobuji.FIRSTFRAME;
                }
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.SPEED, yundongshuju.get(Yundongshuju.SPEED));
                data.put(Yundongshuju.DISTANCE, yundongshuju.get(Yundongshuju.DISTANCE));
                data.put(Yundongshuju.SLOPE, yundongshuju.get(Yundongshuju.SLOPE));
                data.put(Yundongshuju.PULSE, yundongshuju.get(Yundongshuju.PULSE));
                // Unlike the bike, PAOBUJI shows the controller even when no device is connected.
                getViewer().showController();
                break;
            case TypeUtil.YALING:
                title = getContext().getResources().getString(R.string.yaling);
                firstFrame = Yaobaiyaling.FIRSTFRAME;
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.RATE, yundongshuju.get(Yundongshuju.RATE));
                data.put(Yundongshuju.COUNT, yundongshuju.get(Yundongshuju.COUNT));
                break;
            case TypeUtil.JIANFUJI:
                title = getContext().getResources().getString(R.string.jianfuji);
                firstFrame = Jianfuji.FIRSTFRAME;
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.ROUNDSPEED, yundongshuju.get(Yundongshuju.ROUNDSPEED));
                data.put(Yundongshuju.COUNT, yundongshuju.get(Yundongshuju.COUNT));
                break;
            case TypeUtil.TUOYUANJI:
                title = getContext().getResources().getString(R.string.tuoyuanji);
                firstFrame = Tuoyuanji.FIRSTFRAME;
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.RATE, yundongshuju.get(Yundongshuju.RATE));
                data.put(Yundongshuju.STEP, yundongshuju.get(Yundongshuju.STEP));
                break;
            case TypeUtil.TIAOSHENG:
                title = getContext().getResources().getString(R.string.tiaosheng);
                firstFrame = Tiaosheng.FIRSTFRAME;
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.RATE, yundongshuju.get(Yundongshuju.RATE));
                data.put(Yundongshuju.COUNT, yundongshuju.get(Yundongshuju.COUNT));
                break;
            case TypeUtil.TABUJI:
                title = getContext().getResources().getString(R.string.tabuji);
                firstFrame = Tabuji.FIRSTFRAME;
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.RATE, yundongshuju.get(Yundongshuju.RATE));
                data.put(Yundongshuju.COUNT, yundongshuju.get(Yundongshuju.COUNT));
                break;
            case TypeUtil.PAXINGJI:
                title = getContext().getResources().getString(R.string.paxingji);
                firstFrame = Paxingji.FIRSTFRAME;
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.RATE, yundongshuju.get(Yundongshuju.RATE));
                data.put(Yundongshuju.COUNT, yundongshuju.get(Yundongshuju.COUNT));
                break;
            case TypeUtil.SUSHENJI:
                title = getContext().getResources().getString(R.string.shuaizhiji);
                firstFrame = Shuaizhiji.FIRSTFRAME;
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.STRONG, yundongshuju.get(Yundongshuju.STRONG));
                getViewer().showController();
                break;
            case TypeUtil.HUACHUANJI:
                title = getContext().getString(R.string.huachuanji);
                if (TextUtils.isEmpty(firstFrame)) {
                    // HUACHUANJI and JIANSHENCHE fall back to the Paobuji first frame, not one of
                    // their own.
                    firstFrame = Paobuji.FIRSTFRAME;
                }
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.SPEED, yundongshuju.get(Yundongshuju.SPEED));
                data.put(Yundongshuju.DISTANCE, yundongshuju.get(Yundongshuju.DISTANCE));
                break;
            case TypeUtil.JIANSHENCHE:
                title = getContext().getString(R.string.jianshenche);
                if (TextUtils.isEmpty(firstFrame)) {
                    firstFrame = Paobuji.FIRSTFRAME;
                }
                data.put(Yundongshuju.TIME, yundongshuju.get(Yundongshuju.TIME));
                data.put(Yundongshuju.CALORIE, yundongshuju.get(Yundongshuju.CALORIE));
                data.put(Yundongshuju.SPEED, yundongshuju.get(Yundongshuju.SPEED));
                data.put(Yundongshuju.DISTANCE, yundongshuju.get(Yundongshuju.DISTANCE));
                data.put(Yundongshuju.DAMP, yundongshuju.get(Yundongshuju.DAMP));
                data.put(Yundongshuju.PULSE, yundongshuju.get(Yundongshuju.PULSE));
                if (smartDevice!=null&& smartDevice.getAppData().maxDamp>0){
                    getViewer().showController();
                }
                break;
        }

        getViewer().setTitle(title);
        // Built after the switch so that it receives the already filled array together with the
        // device value.
        adapter = new FitnessDeviceAdapter(device, data);
        getViewer().setAdapter(adapter);
        // When no case matches, firstFrame is the raw intent extra, which may be null.
        getViewer().playVideo(firstFrame, getIntent().getStringExtra("url"));
        // Checks the type the connected device reports, not the intent value.
        if (smartDevice != null && smartDevice.getType() == TypeUtil.PAOBUJI) {
            getViewer().controllLL();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (smartDevice != null) {
            // Sent each time the screen comes to the foreground, including right after onCreate,
            // but only when a device is connected.
            CmdHandler.ControlCmd event = new CmdHandler.ControlCmd();
            event.type = -1;
            smartDevice.controlDeviceNow(event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smartDevice != null) {
            // STOP is sent first, then a MODEL command with value 0, each as its own command
            // object. The listener is removed only after both have been sent.
            CmdHandler.ControlCmd event = new CmdHandler.ControlCmd();
            event.type = TypeUtil.STOP;
            smartDevice.controlDeviceNow(event);
            event = new CmdHandler.ControlCmd();
            event.type = TypeUtil.MODEL;
            event.value = 0;
            smartDevice.controlDeviceNow(event);
            smartDevice.removeDataListener(this);
        }
        // The video is released whether or not a device was connected.
        getViewer().releaseVideo();
    }


    @Override
    public void uploadData() {
        // With no device this method does nothing, not even finish.
        if (null != smartDevice) {
            AppData appData = smartDevice.getAppData();
            if (null != appData) {
                // The saved "devices" string is parsed as a JSON map from device address to
                // MyDeviceBean. If there is no stored map or no entry for this address, bean stays
                // null and the record is sent with deviceID "0".
                String json = SaveUtil.getString(getContext(), "devices");
                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, MyDeviceBean>>() {
                }.getType();
                HashMap<String, MyDeviceBean> devices = gson.fromJson(json, type);
                MyDeviceBean bean = null;
                if (null != devices) {
                    bean = devices.get(appData.address);
                }
                // A logged-out user gets a toast and an early return, so no STOP is sent and the
                // screen stays open.
                if (!SmartGymApplication.get().isLogin()) {
                    ToastUtil.toastShort(getContext(), "登录才可以保存运动数据哦");
                    return;
                }
                // Time goes through StringUtil.getTime before being sent, while calorie, distance
                // and count are sent as their String.valueOf forms.
                API.get()
                        .recordAdd(bean == null ? "0" : bean.deviceID, String.valueOf(StringUtil.getTime(appData.curTime))
                                , String.valueOf(appData.curCalorie), String.valueOf(appData.curDistance), String.valueOf(appData.curCount))
                        .enqueue(new Callback<BaseResult<String>>() {
                            // Retrofit calls this for any HTTP reply; this toast does not look at
                            // the status or the body.
                            @Override
                            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                                ToastUtil.toastShort(getContext(), "保存成功");
                            }

                            @Override
                            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                                // Retrofit calls this on network or conversion errors.
                                ToastUtil.toastShort(getContext(), "保存失败");
                            }
                        });
                // STOP is sent right after the upload is queued, without waiting for its result.
                CmdHandler.ControlCmd controlDeviceEvent = new CmdHandler.ControlCmd();
                controlDeviceEvent.type = TypeUtil.STOP;
                smartDevice.controlDeviceNow(controlDeviceEvent);
            }
            // Runs even when getAppData returned null, as long as a device exists.
            finish();
        }
    }

    @Override
    public int getDeviceType() {
        return smartDevice.getType();
    }

    @Override
    public Uri getUri() {
        // Parses the same url extra that onCreate passes to playVideo.
        return Uri.parse(getIntent().getStringExtra("url"));
    }


    @Override
    public void postMsg(Runnable runnable, int time) {
        // time is a delay in milliseconds, as postDelayed expects.
        handler.postDelayed(runnable, time);
    }


    @Override
    public void onDataChanged(AppData appData, HardwareData hardwareData) {
        // Updates from any device whose address type differs from device are ignored.
        if (TypeUtil.getDeviceType(appData.address) == device) {
            // On an error model the activity is finished, but the rest of this update still runs
            // because nothing returns here.
            if (TypeUtil.isError(appData.curModel)) {

                ToastUtil.toastShort(getContext(), "设备故障,错误代码：" + appData.curModel);
                finish();
            }

            // The model codes f3, f2, f1 and f0 drive a countdown of 3, 2, 1, GO. Any other model
            // passes null to the viewer.
            if (appData.curModel.equals("f3")) {
                getViewer().toast("3");
            } else if (appData.curModel.equals("f2")) {
                getViewer().toast("2");
            } else if (appData.curModel.equals("f1")) {
                getViewer().toast("1");
            } else if (appData.curModel.equals("f0")) {
                getViewer().toast("GO");
            } else {
                getViewer().toast(null);
            }

            // Each reading is written only when onCreate created its key. For example, DAMP exists
            // only for DANCHE and JIANSHENCHE, so other types skip curDamp.
            String value = String.valueOf(appData.curCalorie);
            Yundongshuju.Bean bean = data.get(Yundongshuju.CALORIE);
            if (bean != null) {
                bean.value = value;
            }

            value = String.valueOf(appData.curDamp);
            bean = data.get(Yundongshuju.DAMP);
            if (bean != null) {
                bean.value = value;
            }

            value = String.valueOf(appData.curSlope);
            bean = data.get(Yundongshuju.SLOPE);
            if (bean != null) {
                bean.value = value;
            }

            value = String.valueOf(appData.curSpeed);
            // Speed goes to slot 1 by default, 11 for device 3, 5, 6, 7 or 8, 13 for device 9 and 12
            // for device 4. For example, device 4 writes speed into slot 12.
            int worktype = Yundongshuju.SPEED;
            // These types have no SPEED tile, so curSpeed is shown under their rate, strength or
            // round-speed tile instead.
            if (device == TypeUtil.YALING || device == TypeUtil.TUOYUANJI || device == TypeUtil.TIAOSHENG || device == TypeUtil.TABUJI || device == TypeUtil.PAXINGJI) {
                worktype = Yundongshuju.RATE;
            } else if (device == TypeUtil.SUSHENJI) {
                worktype = Yundongshuju.STRONG;
            } else if (device == TypeUtil.JIANFUJI) {
                worktype = Yundongshuju.ROUNDSPEED;
            }
            bean = data.get(worktype);
            if (bean != null) {
                bean.value = value;
            }

            value = String.valueOf(appData.curTime);
            bean = data.get(Yundongshuju.TIME);
            if (bean != null) {
                bean.value = value;
            }

            value = String.valueOf(appData.curDistance);
            bean = data.get(Yundongshuju.DISTANCE);
            if (bean != null) {
                bean.value = value;
            }

            value = String.valueOf(appData.curPulse);
            bean = data.get(Yundongshuju.PULSE);
            if (bean != null) {
                bean.value = value;
            }
            value = String.valueOf(appData.curCount);
            // Count goes to slot 9, or to slot 10 for device 2 or 5. Device 2 never puts slot 10, so
            // its count is not shown.
            int type = Yundongshuju.COUNT;
            // TUOYUANJI shows curCount under its STEP tile, since it was given no COUNT tile.
            if (device == TypeUtil.PAOBUJI || device == TypeUtil.TUOYUANJI) {
                type = Yundongshuju.STEP;
            }
            bean = data.get(type);
            if (bean != null) {
                bean.value = value;
            }
            // The adapter refreshes once per update, after all tiles have been written, rather
            // than once per tile.
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Back is consumed and never closes the activity directly; leaving goes through the
        // confirm dialog. All other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getViewer().showConfirmDialog();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }
}
