/*
 * Chooses the connected fitness device for travel-around mode and checks it before opening the
 * travel map. onCreate looks up a connected device and, if one exists, asks the view to show it.
 * The view's next button then calls startTravel, which stops a running device, opens the map and
 * finishes this screen, or rejects an unsupported type.
 */
package cn.elretix.smartgym.ui.travelaround;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.device.SmartDevice;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.utils.log.ToastUtil;

public class TravelAroundActivity extends BaseMvpActivity<TravelAroundView> implements ITravelAroundContract.ITravelAroundPresenter {

    /**
     * Null when none of the three types is connected, in which case onCreate never updates the
     * view.
     */
    private SmartDevice mSmartDevice;

    @Override
    protected TravelAroundView createViewer() {
        return new TravelAroundView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The lookup order sets the preference: DANCHE first, then PAOBUJI, then JIANSHENCHE, and
        // the first connected one wins.
        mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(TypeUtil.DANCHE);
        if (mSmartDevice == null) {
            mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(TypeUtil.PAOBUJI);
        }
        if (mSmartDevice == null) {
            mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(TypeUtil.JIANSHENCHE);
        }
        if (mSmartDevice != null) {
            getViewer().updateView(true, mSmartDevice.getAppData().name, mSmartDevice.getAppData().icon);
        }
    }

    @Override
    public void startTravel() {
        int type = mSmartDevice.getType();
        // only device types 1 and 2 support the travel-around mode
        if (type == TypeUtil.DANCHE || type == TypeUtil.PAOBUJI) {
            // A running device is kept out of travel mode: the user sees a toast and a STOP
            // command is sent at once, so the map opens only on a later tap once the device has
            // stopped.
            if (mSmartDevice != null && mSmartDevice.isRunning()) {
                if (type == TypeUtil.PAOBUJI) {
                    ToastUtil.toastShort(getContext(), "请停止设备");
                } else {
                    ToastUtil.toastShort(getContext(), "请停止设备");
                }
                CmdHandler.ControlCmd controlCmd = new CmdHandler.ControlCmd();
                controlCmd.type = TypeUtil.STOP;
                mSmartDevice.controlDeviceNow(controlCmd);
            } else {
                ActivityManager.showTravelAroundMap(getContext());
                ((Activity) getContext()).finish();
            }
        } else {
            ToastUtil.toastShort(getContext(), "该设备不支持环游");
        }

    }

    @Override
    public int getDeviceType() {
        return mSmartDevice.getType();
    }
}
