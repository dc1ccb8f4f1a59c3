package cn.elretix.smartgym.ui.challengediy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.device.SmartDevice;
import cn.elretix.device.data.AppData;
import cn.elretix.device.data.ControlDeviceEvent;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.utils.log.ToastUtil;

/**
 * Presenter for choosing a challenge target (time, distance, calories or program) before the
 * challenge starts.
 */
public class ChallengeDiyActivity extends BaseMvpActivity<ChallengeDiyView> implements IChallengeDiyContract.IChallengeDiyPresenter {

    private int device;
    private SmartDevice mSmartDevice;
    private AppData event;
    /**
     * step is the +/- button increment, min and max are the inclusive accepted range, and
     * def is the starting value. setType overwrites all of them.
     */
    private int step = 0;
    private int min = 1;
    private int def = 1;
    private int max = 15;
    private int type;
    private int curProgram = 0;

    @Override
    protected ChallengeDiyView createViewer() {
        return new ChallengeDiyView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // device defaults to 2 when the intent has no "device" extra. It chooses which target rows
        // are shown and which challenge screen opens.
        device = getIntent().getIntExtra("device", 2);
        mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(device);
        event = mSmartDevice.getAppData();
        // Devices outside 1–11 make no show calls here.
        switch (device) {
            case TypeUtil.DANCHE:
                getViewer().showCalorie();
                getViewer().showDistance();
                break;
            case TypeUtil.PAOBUJI:
                getViewer().showCalorie();
                getViewer().showDistance();
                getViewer().showProgram();
                break;
            case TypeUtil.YALING:
                getViewer().showCount();
                break;
            case TypeUtil.JIANFUJI:
                getViewer().showCalorie();
                getViewer().showCount();
                break;
            case TypeUtil.TUOYUANJI:
                getViewer().showCalorie();
                getViewer().showCount();
                break;
            case TypeUtil.TIAOSHENG:
                getViewer().showCount();
                break;
            case TypeUtil.TABUJI:
                getViewer().showCalorie();
                getViewer().showCount();
                break;
            case TypeUtil.PAXINGJI:
                getViewer().showCalorie();
                getViewer().showCount();
                break;
            case TypeUtil.SUSHENJI:
                getViewer().showProgram();
                break;
            case TypeUtil.HUACHUANJI:
                getViewer().showCalorie();
                getViewer().showDistance();
                break;
            case TypeUtil.JIANSHENCHE:
                getViewer().showCalorie();
                getViewer().showDistance();
                break;
        }
        // The default selection is time, so type starts as 0.
        getViewer().setDefault();
    }

    @Override
    public void sendDiy(int value) {
        // A running device has to be stopped before a new challenge starts
        if (mSmartDevice != null && TypeUtil.isRunning(mSmartDevice.getAppData().curModel)) {
            // For device 2 or 9, only command type 9 is sent. Other devices also get type 10 with
            // value 0. No challenge starts on this path, so the user has to confirm again once the
            // device has stopped.
            if (device == TypeUtil.PAOBUJI || device == TypeUtil.SUSHENJI) {
                ToastUtil.toastShort(getContext(), "请停止设备");
                CmdHandler.ControlCmd event1 = new CmdHandler.ControlCmd();
                event1.type = TypeUtil.STOP;
                mSmartDevice.controlDeviceNow(event1);
            } else {
                ToastUtil.toastShort(getContext(), "请停止设备");
                CmdHandler.ControlCmd event = new CmdHandler.ControlCmd();
                event.type = TypeUtil.STOP;
                mSmartDevice.controlDeviceNow(event);
                CmdHandler.ControlCmd event2 = new CmdHandler.ControlCmd();
                event2.type = TypeUtil.MODEL;
                event2.value = 0;
                mSmartDevice.controlDeviceNow(event2);
            }
        } else {
            ControlDeviceEvent event = new ControlDeviceEvent();
            event.address = this.event.address;
            event.type = type;
            if (type == TypeUtil.TIMEDOWN) {
                // Minutes are sent as seconds, for example 30 becomes 1800.
                event.value = value * 60;
            } else if (type == TypeUtil.PROGRAM) {
                // For a program, value carries the zero-based program index and value1 carries the
                // time in seconds as a string, for example 30 becomes "1800".
                event.value = curProgram;
                event.value1 = String.valueOf(value * 60);
            } else {
                event.value = value;
            }
            // Devices 1, 2 and 11 open the map challenge screen. All others open the device
            // challenge screen.
            if (device == TypeUtil.DANCHE || device == TypeUtil.PAOBUJI || device == TypeUtil.JIANSHENCHE) {
                ActivityManager.showChallengeNaviMap(getContext(), device, event);
            } else {
                ActivityManager.showChallengeDevice(getContext(), device, event);
            }
        }
    }

    @Override
    public int setType(int type) {
        this.type = type;
        // min is reset to 0 first. Types not listed in the switch keep the previous step, def and
        // max, with min 0.
        min = 0;
        switch (type) {
            case TypeUtil.TIMEDOWN:
                // Device 9 uses 1–10 minutes with default 10. Others use 5–99 with default 30. The
                // step is 1 in both cases.
                if (device == TypeUtil.SUSHENJI) {
                    step = 1;
                    min = 1;
                    def = 10;
                    max = 10;
                } else {
                    step = 1;
                    min = 5;
                    def = 30;
                    max = 99;
                }
                break;
            case TypeUtil.DISTANCEDOWN:
                step = 1;
                min = 1;
                def = 5;
                max = 99;
                break;
            case TypeUtil.CALORIEDOWN:
                // Calories step by 10, for example 50 to 60, within 20–9950.
                step = 10;
                min = 20;
                def = 50;
                max = 9950;
                break;
            case TypeUtil.COUNTDOWN:
                step = 50;
                min = 50;
                def = 200;
                max = 9990;
                break;
            case TypeUtil.PROGRAM:
                curProgram = 0;
                if (device == TypeUtil.SUSHENJI) {
                    step = 1;
                    min = 1;
                    def = 10;
                    max = 10;
                } else {
                    step = 1;
                    min = 5;
                    def = 30;
                    max = 99;
                }
                break;
        }
        return def;
    }

    @Override
    public int getStep() {
        return step;
    }

    @Override
    public boolean inRange(int value) {
        if (value >= min && value <= max) {
            return true;
        }
        return false;
    }

    @Override
    public void setCurProgram(int program) {
        curProgram = program;
    }

    @Override
    public int getMaxProgram() {
        // The number of programs comes from the device's current data.
        return mSmartDevice.getAppData().maxProgramCount;
    }
}
