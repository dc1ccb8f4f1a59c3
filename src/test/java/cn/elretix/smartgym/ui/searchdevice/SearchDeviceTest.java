package cn.elretix.smartgym.ui.searchdevice;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.connectdevice.ConnectDeviceFragment;
import cn.elretix.stub.device.Treadmill;
import cn.elretix.utils.file.SaveUtil;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchDeviceTest {

    @Test
    public void bothTreadmillsInRangeAreListedAndThePickedOneIsBoundAndConnected() {
        Activity home = home();
        login(home, "unionQian", "小钱");
        Treadmill first = new Treadmill("00:F1:00:00:01:01", "跑步机");
        Treadmill second = new Treadmill("00:F1:00:00:01:02", "跑步机");
        click(home, R.id.binddevice_ll);
        click(page(home, ConnectDeviceFragment.class).findViewById(R.id.search_ll));
        Activity search = next();
        first.advertise();
        second.advertise();
        RecyclerView list = search.findViewById(R.id.devicelist_rv);
        await(() -> list.getChildCount() == 2);
        settle();
        // Listed as the server's answers come.
        assertEquals(new HashSet<>(Arrays.asList("跑步机  " + first.address, "跑步机  " + second.address)), new HashSet<>(texts(list)));

        clickText(list, "跑步机  " + second.address);
        click(search, R.id.bind_btn);
        back();
        next();
        idleFor(5000);
        back();
        Activity bind = next();
        // The server fails the first binding; she taps Bind again.
        server().fail("My/deviceBinding", 500);
        click(bind, R.id.bind_btn);
        settle();
        click(bind, R.id.bind_btn);
        await(() -> SaveUtil.getString(home, "devices").contains(second.address));
        back();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.home_vp)).getCurrentItem());
        assertEquals("设备已连接", ((TextView) home.findViewById(R.id.tv_connect)).getText().toString());
        assertTrue(second.received.get(0).startsWith("b0"));
        assertTrue(first.received.isEmpty());
    }
}
