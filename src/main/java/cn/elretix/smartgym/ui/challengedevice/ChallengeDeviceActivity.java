/*
 * Runs one challenge on the connected fitness device chosen by the "device" extra and ends it when
 * the data reports a finish. onCreate registers for device data, sets the title and unit, starts a
 * picture loop from tz or a Jianfuji entry, and parses challengeEvent. It then calls
 * startChallenge, which sends a MODEL command followed by either a TIMEDOWN goal from tz or the
 * command in challengeEvent. Each onDataChanged for the matching type shows the countdown toast,
 * runs checkResult and refreshes the view. checkResult marks the start and then the finish,
 * calling uploadData and the result dialog once.
 */
package cn.elretix.smartgym.ui.challengedevice;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.device.SmartDevice;
import cn.elretix.device.data.AppData;
import cn.elretix.device.data.ControlDeviceEvent;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Jianfuji;
import cn.elretix.smartgym.data.Tiaozhan;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallengeDeviceActivity extends BaseMvpActivity<ChallengeDeviceView> implements IChallengeDeviceContract.IChallengeDevicePresenter, SmartDevice.SmartDeviceDataChangedListener {
    /**
     * Null when no device of this type is connected; onCreate, onResume, startChallenge and
     * onDestroy skip their device work then.
     */
    private SmartDevice mSmartDevice;
    /**
     * Parsed from the "challenge" extra; when non-null it takes precedence over challengeEvent in
     * startChallenge, checkResult and uploadData.
     */
    private Tiaozhan tz;
    /**
     * Parsed from the "event" extra and consulted only while tz is null.
     */
    private ControlDeviceEvent challengeEvent;
    private Handler handler = new Handler();
    /**
     * Index into the picture array of whichever loop runs; it wraps to 0 after the last picture.
     */
    private int index = 0;
    /**
     * Device type from the intent, -1 when absent; onDataChanged drops data whose address maps to
     * another type.
     */
    private int device = -1;
    /**
     * isStart becomes true once curTime leaves "00:00", and isFinish latches at the first end so
     * the upload and dialog happen once. startChallenge resets both.
     */
    private boolean isFinish = false, isStart = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getIntent().getIntExtra("device", -1);
        mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(device);
        if (mSmartDevice != null) {
            mSmartDevice.addDataListener(this);
        }
        // Types not listed keep an empty title and the default unit; only TUOYUANJI, SUSHENJI,
        // HUACHUANJI and JIANSHENCHE change the unit.
        String title = "";
        String union = "次";
        switch (device) {
            case TypeUtil.DANCHE:
                title = getContext().getString(R.string.danche);
                break;
            case TypeUtil.PAOBUJI:
                title = getContext().getString(R.string.paobuji);
                break;
            case TypeUtil.YALING:
                title = getContext().getResources().getString(R.string.yaling);
                break;
            case TypeUtil.JIANFUJI:
                title = getContext().getResources().getString(R.string.jianfuji);
                break;
            case TypeUtil.TUOYUANJI:
                title = getContext().getResources().getString(R.string.tuoyuanji);
                union = "步";
                break;
            case TypeUtil.TIAOSHENG:
                title = getContext().getResources().getString(R.string.tiaosheng);
                break;
            case TypeUtil.TABUJI:
                title = getContext().getResources().getString(R.string.tabuji);
                break;
            case TypeUtil.PAXINGJI:
                title = getContext().getResources().getString(R.string.paxingji);
                break;
            case TypeUtil.SUSHENJI:
                title = getContext().getResources().getString(R.string.shuaizhiji);
                union = "强度";
                // SUSHENJI is the only type for which the view's controller is shown here.
                getViewer().showController();
                break;
            case TypeUtil.HUACHUANJI:
                title = "划船机";
                union = "里程";
                break;
            case TypeUtil.JIANSHENCHE:
                title = "健身车";
                union = "里程";
                break;
            default:
                break;
        }

        getViewer().updateUnion(union);
        getViewer().setTitle(title);

        String json = getIntent().getStringExtra("challenge");
        // A missing extra makes json null, for which Gson returns null, so tz stays null and the
        // event path takes over.
        tz = new Gson().fromJson(json, Tiaozhan.class);
        // With no challenge JSON, or a level without pictures (a treadmill's), the first Jianfuji
        // entry supplies pictures only; the goal still comes from tz or challengeEvent.
        if (tz == null || tz.pics == null) {
            Jianfuji jfj = new Jianfuji();
            final Tiaozhan tmp = jfj.getTiaozhan().get(0);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getViewer().updatePic(tmp.pics[index]);
                    index++;
                    if (index >= tmp.pics.length) {
                        index = 0;
                    }
                    // Reposts itself every 10 s (10 * 1000 ms) and wraps index to 0 after the last
                    // picture. uploadData and onDestroy remove all callbacks, which stops this loop.
                    handler.postDelayed(this, 10 * 1000);
                }
            });
        } else {
            // Same 10 s cycle as above, but over tz's own pictures.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getViewer().updatePic(tz.pics[index]);
                    index++;
                    if (index >= tz.pics.length) {
                        index = 0;
                    }
                    handler.postDelayed(this, 10 * 1000);
                }
            });
        }

        String json1 = getIntent().getStringExtra("event");
        // Parsed even when tz exists, but every reader uses it only when tz is null.
        challengeEvent = new Gson().fromJson(json1, ControlDeviceEvent.class);

        // Resets both flags and sends the setup commands to the device.
        startChallenge();
        getViewer().controllLL();
    }

    @Override
    protected ChallengeDeviceView createViewer() {
        return new ChallengeDeviceView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a ControlCmd with type -1 on every resume, including the first one after onCreate.
        if (mSmartDevice != null) {
            CmdHandler.ControlCmd event = new CmdHandler.ControlCmd();
            event.type = -1;
            mSmartDevice.controlDeviceNow(event);
        }
    }

    /**
     * Before the start, this only watches for curTime leaving "00:00". After it, tz mode ends on
     * model "f4" or on time 0 with some progress, and wins when offValue reaches tz.value: with
     * tz.value 100 and curCount 120 at time 0, 120 >= 100 shows a success dialog. Event mode ends
     * on "f4" or when the chosen value drops to 0 or below, and always reports success.
     */
    @Override
    public void checkResult(AppData event) {
        if (isStart) {
            if (tz != null) {
                int offValue = event.curCount;
                if (device == TypeUtil.SUSHENJI) {
                    // The cast drops the fraction, so 99.8 calories counts as 99 and falls short
                    // of a goal of 100.
                    offValue = (int) event.curCalorie;
                }
                // A time of 0 ends the run only after some progress (offValue > 0), while "f4"
                // ends it at any value.
                if ((event.curModel.equals("f4") || (offValue > 0 && StringUtil.getTime(event.curTime) == 0)) && !isFinish) {
                    isFinish = true;
                    // Both outcomes upload the record; only the dialog's flag differs.
                    if (offValue >= tz.value) {
                        uploadData();
                        getViewer().showResultDialog(true);
                    } else {
                        uploadData();
                        getViewer().showResultDialog(false);
                    }
                }
            } else if (challengeEvent != null) {
                float value = 0;
                switch (challengeEvent.type) {
                    case TypeUtil.TIMEDOWN:
                        value = StringUtil.getTime(event.curTime);
                        break;
                    case TypeUtil.DISTANCEDOWN:
                        value = event.curDistance;
                        break;
                    case TypeUtil.CALORIEDOWN:
                        value = event.curCalorie;
                        break;
                    case TypeUtil.PROGRAM:
                        value = StringUtil.getTime(event.curTime);
                        break;
                    case TypeUtil.COUNTDOWN:
                        // Subtracting 1 means curCount 1 already gives value 0, which meets value
                        // <= 0 and ends the run.
                        value = event.curCount - 1;
                        break;
                    default:
                        break;
                }

                // An unlisted event type leaves value at 0, so such a run ends on the first update
                // after the start.
                if ((event.curModel.equals("f4") || (value <= 0)) && !isFinish) {
                    Log.i("sodatest", new Gson().toJson(event));
                    isFinish = true;
                    uploadData();
                    getViewer().showResultDialog(true);
                }
            }
        } else {
            // The first reading with a clock other than "00:00" starts the challenge; later calls
            // go to the branch above.
            if (!event.curTime.equals("00:00")) {
                isStart = true;
            }
        }
    }

    /**
     * Sends MODEL with value 0 first, then the goal. tz mode sends TIMEDOWN with tz.time times 60,
     * so a time of 5 gives 300. Event mode sends the event's type, value and value1 unchanged.
     * Without a device, only the flags are reset.
     */
    @Override
    public void startChallenge() {
        isStart = false;
        isFinish = false;
        if (mSmartDevice != null) {
            CmdHandler.ControlCmd controlCmd1 = new CmdHandler.ControlCmd();
            controlCmd1.type = TypeUtil.MODEL;
            controlCmd1.value = 0;
            mSmartDevice.controlDeviceNow(controlCmd1);

            if (tz != null) {
                CmdHandler.ControlCmd controlCmd = new CmdHandler.ControlCmd();
                controlCmd.type = TypeUtil.TIMEDOWN;
                controlCmd.value = tz.time * 60;
                mSmartDevice.controlDeviceNow(controlCmd);
            } else if (challengeEvent != null) {
                CmdHandler.ControlCmd controlCmd = new CmdHandler.ControlCmd();
                controlCmd.type = challengeEvent.type;
                controlCmd.value = challengeEvent.value;
                controlCmd.value1 = challengeEvent.value1;
                mSmartDevice.controlDeviceNow(controlCmd);
            }
        }
    }

    /**
     * Takes the device's latest AppData, stops the picture loop, and looks up the saved deviceID
     * by the data's address, sending "0" when none is stored. A user who is not logged in gets a
     * toast, and nothing is sent.
     */
    @Override
    public void uploadData() {
        AppData event = mSmartDevice.getAppData();
        // Stops the picture loop at the finish, ahead of onDestroy.
        handler.removeCallbacksAndMessages(null);
        if (event != null) {

            String json = SaveUtil.getString(getContext(), "devices");
            Gson gson = new Gson();
            Type typeToken = new TypeToken<HashMap<String, MyDeviceBean>>() {
            }.getType();
            // map stays null when nothing parses from the saved string, and then bean stays null
            // too.
            HashMap<String, MyDeviceBean> map = gson.fromJson(json, typeToken);
            MyDeviceBean bean = null;
            if (map != null) {
                bean = map.get(event.address);
            }
            if (!SmartGymApplication.get().isLogin()) {
                ToastUtil.toastShort(getContext(), "登录才可以保存运动数据哦");
            } else {
                // This default record sends the elapsed curTime, and the branches below replace
                // it. Tiaozhan mode sends downTime minus the time left. Event types 0 to 3 and 6
                // send target minus remaining, so downDistance 5.0 minus curDistance 1.5 gives 3.5.
                Call<BaseResult<String>> call = API.get().recordAdd(bean == null ? "0" : bean.deviceID, String.valueOf(StringUtil.getTime(event.curTime)), String.valueOf(event.curCalorie), String.valueOf(event.curDistance), String.valueOf(event.curCount));
                if (tz != null) {
                    call = API.get().recordAdd(bean == null ? "0" : bean.deviceID, String.valueOf(StringUtil.getTime(event.downTime) - StringUtil.getTime(event.curTime)), String.valueOf(event.curCalorie), String.valueOf(event.curDistance), String.valueOf(event.curCount));
                } else if (challengeEvent != null) {
                    switch (challengeEvent.type) {
                        case TypeUtil.TIMEDOWN:
                        case TypeUtil.PROGRAM:
                            call = API.get().recordAdd(bean == null ? "0" : bean.deviceID, String.valueOf(StringUtil.getTime(event.downTime) - StringUtil.getTime(event.curTime)), String.valueOf(event.curCalorie), String.valueOf(event.curDistance), String.valueOf(event.curCount));
                            break;
                        case TypeUtil.DISTANCEDOWN:
                            call = API.get().recordAdd(bean == null ? "0" : bean.deviceID, String.valueOf(StringUtil.getTime(event.curTime)), String.valueOf(event.curCalorie), String.valueOf(event.downDistance - event.curDistance), String.valueOf(event.curCount));
                            break;
                        case TypeUtil.CALORIEDOWN:
                            call = API.get().recordAdd(bean == null ? "0" : bean.deviceID, String.valueOf(StringUtil.getTime(event.curTime)), String.valueOf(event.downCalorie - event.curCalorie), String.valueOf(event.curDistance), String.valueOf(event.curCount));
                            break;
                        case TypeUtil.COUNTDOWN:
                            // Sends the completed count: downCount 20 minus curCount 5 gives 15.
                            call = API.get().recordAdd(bean == null ? "0" : bean.deviceID, String.valueOf(StringUtil.getTime(event.curTime)), String.valueOf(event.curCalorie), String.valueOf(event.curDistance), String.valueOf(event.downCount - event.curCount));
                            break;
                        default:
                            break;
                    }
                }
                if (call != null) {
                    // Both callbacks are empty, so the screen shows no outcome of the upload.
                    call.enqueue(new Callback<BaseResult<String>>() {
                        @Override
                        public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        }

                        @Override
                        public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Derives the type from the device address through TypeUtil, while getDeviceType asks the
     * device itself.
     */
    @Override
    public boolean isSushenji() {
        return TypeUtil.getDeviceType(mSmartDevice.getAddress()) == TypeUtil.SUSHENJI;
    }

    @Override
    public int getDeviceType() {
        return mSmartDevice.getType();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener and the picture loop stops callbacks into a destroyed activity.
        super.onDestroy();
        if (mSmartDevice != null) {
            mSmartDevice.removeDataListener(this);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Once isFinish is set, updates are ignored, so the view keeps the data from the finishing
     * update. checkResult runs before updateView, so that last update is still shown. Models "f3"
     * to "f0" show 3, 2, 1 and GO, and any other model calls toast with null.
     */
    @Override
    public void onDataChanged(AppData appData, HardwareData hardwareData) {
        if (TypeUtil.getDeviceType(appData.address) == device && !isFinish) {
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
            checkResult(appData);

            getViewer().updateView(appData);
        }
    }

    /**
     * Back opens a confirm dialog and returns true, so the key does not close the activity; other
     * keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getViewer().showConfirmDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
