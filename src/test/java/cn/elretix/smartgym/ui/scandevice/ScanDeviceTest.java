/*
 * Checks that scanning the address of a treadmill another user already bound leads through the
 * connecting screen to the bind screen. There, tapping Bind shows the already-bound toast and
 * opens the trainer screen. The scan is fed by calling the capture fragment's decode handler with
 * the address, so no camera is involved.
 */
package cn.elretix.smartgym.ui.scandevice;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.fitnesstrainer.FitnessTrainerActivity;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanDeviceTest {

    @Test
    public void bindingAScannedTreadmillThatSomeoneElseBoundShowsItIsBound() {
        Treadmill theirs = new Treadmill("00:F1:00:00:02:01", "跑步机");
        // Bound under another union id, so for the logged-in user the treadmill belongs to someone
        // else.
        anotherPhone("unionZhou", "My/deviceBinding", "mac", theirs.address, "deviceType", "2", "deviceName", "跑步机");
        Activity home = home();
        login(home, "unionSun", "小孙");
        // The treadmill advertises before the scan, so the app can find it once it has the
        // address.
        theirs.advertise();
        settle();
        ActivityManager.showScanDevice(home);
        Activity scan = next();
        ((CaptureFragment) ((FragmentActivity) scan).getSupportFragmentManager().findFragmentById(R.id.fl_my_container))
                .handleDecode(theirs.address);
        // The scan screen closes, the connecting screen is taken and given 5000 ms, leaving it
        // brings up the bind screen, and Bind is tapped there.
        back();
        next();
        idleFor(5000);
        back();
        click(next(), R.id.bind_btn);
        await(() -> "设备已绑定".equals(ShadowToast.getTextOfLatestToast()));
        // The trainer screen still opens after the already-bound toast.
        assertEquals(FitnessTrainerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
