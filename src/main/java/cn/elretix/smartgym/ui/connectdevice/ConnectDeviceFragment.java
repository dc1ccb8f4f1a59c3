/*
 * Gates the scan and search screens behind two checks, run in order: the user must be logged in,
 * and Bluetooth must be available. The first check that fails shows a short toast. The scan or
 * search screen opens only when both checks pass.
 */
package cn.elretix.smartgym.ui.connectdevice;

import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpFragment;
import cn.elretix.utils.log.ToastUtil;

public class ConnectDeviceFragment extends BaseMvpFragment<ConnectDeviceView> implements IConnectDeviceContract.IConnectDevicePresenter {

    @Override
    protected ConnectDeviceView createViewer() {
        return new ConnectDeviceView();
    }

    @Override
    public void scan() {
        // A logged-out user sees only the login toast, even if Bluetooth is also off.
        if (!SmartGymApplication.get().isLogin()) ToastUtil.toastShort(getContext(), "请先登录");
        else if (!SmartGymApplication.get().isBLEOk()) ToastUtil.toastShort(getContext(), "请先打开蓝牙");
        else
            ActivityManager.showScanDevice(getContext());
    }

    @Override
    public void search() {
        if (!SmartGymApplication.get().isLogin()) ToastUtil.toastShort(getContext(), "请先登录");
        else if (!SmartGymApplication.get().isBLEOk()) ToastUtil.toastShort(getContext(), "请先打开蓝牙");
        else
            ActivityManager.showSearchDevice(getContext());
    }
}
