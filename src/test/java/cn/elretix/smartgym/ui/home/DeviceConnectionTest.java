/*
 * Checks that after login the app picks up a treadmill bound to the same user on the server and
 * connects it once it advertises, while ignoring another treadmill. It also checks that the home
 * label follows connecting and disconnecting. The bound address reaches the "devices" preference
 * before anything advertises, and that address is all the app has to choose between the two.
 */
package cn.elretix.smartgym.ui.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.connectdevice.ConnectDeviceFragment;
import cn.elretix.stub.device.Treadmill;
import cn.elretix.utils.file.SaveUtil;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceConnectionTest {

    @Test
    public void theAppConnectsTheBoundTreadmillByItselfAndHomeFollowsTheConnection() {
        Treadmill hers = new Treadmill("00:F1:00:00:04:01", "跑步机");
        // Both treadmills share the same name and differ only in the last byte of the address, so
        // only the address tells them apart.
        Treadmill other = new Treadmill("00:F1:00:00:04:02", "跑步机");
        // She bound it with her earlier phone.
        anotherPhone("unionZhao", "My/deviceBinding", "mac", hers.address, "deviceType", "2", "deviceName", "跑步机");
        Activity home = home();
        login(home, "unionZhao", "小赵");
        await(() -> SaveUtil.getString(home, "devices").contains(hers.address));
        click(home, R.id.fitness_ll);
        TextView label = home.findViewById(R.id.tv_connect);
        // Bound but not yet advertising, so the label still reads unconnected.
        assertEquals("设备未连接", label.getText().toString());

        hers.advertise();
        other.advertise();
        await(() -> "设备已连接".equals(label.getText().toString()));
        settle();
        // The first message to the bound treadmill begins with "b0" and the other got nothing, so
        // the app connected by address alone.
        assertTrue(hers.received.get(0).startsWith("b0"));
        assertTrue(other.received.isEmpty());

        // Her connected treadmill shows up in a search she opens and leaves; the app connects it
        // again when the next treadmill shows up.
        click(home, R.id.binddevice_ll);
        click(page(home, ConnectDeviceFragment.class).findViewById(R.id.search_ll));
        Activity search = next();
        hers.advertise();
        RecyclerView list = search.findViewById(R.id.devicelist_rv);
        // Only the connected treadmill advertised, so the list must hold exactly one row before
        // leaving.
        await(() -> list.getChildCount() == 1);
        back();
        other.advertise();
        settle();
        click(home, R.id.fitness_ll);
        assertEquals("设备已连接", label.getText().toString());

        hers.disconnect();
        // A single idle is enough for the label to follow the disconnect.
        idle();
        assertEquals("设备未连接", label.getText().toString());
    }
}
