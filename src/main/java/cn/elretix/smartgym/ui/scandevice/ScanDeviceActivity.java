/*
 * Runs the scan screen as its presenter. On creation it clears the saved current device address.
 * It then takes each decoded code string from the view and either opens device confirmation or
 * shows an error toast.
 */
package cn.elretix.smartgym.ui.scandevice;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseMvpFragmentActivity;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.log.ToastUtil;

public class ScanDeviceActivity extends BaseMvpFragmentActivity<ScanDeviceView> implements IScanDeviceContract.IScanDevicePresenter {

    @Override
    protected ScanDeviceView createViewer() {
        return new ScanDeviceView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blanking the stored address means no earlier selection survives into a new scan.
        SaveUtil.putString(getContext(), "curaddress", "");
    }

    @Override
    public void handleResult(String result) {
        // Strings with no colon, such as "ABC123", are ignored and the screen stays open for
        // another scan.
        if (result.contains(":")) {
            int type = TypeUtil.getDeviceType(result);
            // Only a positive type from getDeviceType counts as a device.
            if (type > 0) {
                ActivityManager.showConfirmDevice(getContext(), result);
            } else
                ToastUtil.toastShort(getContext(), getContext().getResources().getString(R.string.scanerror));

            // The screen closes after either outcome, so a rejected code still ends the scan.
            finish();
        }
    }
}
