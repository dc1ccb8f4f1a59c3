/*
 * Covers finding treadmills through the search screen and binding one of them. The first test
 * lists two treadmills, binds the picked one after one failed try, and expects only that one to be
 * connected. The second uses pickAndBind, which opens the search, waits for the single treadmill,
 * picks it and taps Bind, then returns the connecting screen. It checks that a treadmill gone from
 * range still reaches the bind screen, and that leaving the connecting screen starts nothing and
 * stops its dots.
 */
package cn.elretix.smartgym.ui.searchdevice;

import android.app.Activity;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.binddevice.BindDeviceActivity;
import cn.elretix.smartgym.ui.connectdevice.ConnectDeviceFragment;
import cn.elretix.stub.device.Treadmill;
import cn.elretix.utils.file.SaveUtil;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

        // Each row reads as the name, two spaces and the address, and the picked row is found by
        // that text.
        clickText(list, "跑步机  " + second.address);
        click(search, R.id.bind_btn);
        // The search closes; the connecting screen is taken, given 5000 ms and left, and the next
        // screen is the bind screen.
        back();
        next();
        idleFor(5000);
        back();
        Activity bind = next();
        // The server fails the first binding; she taps Bind again.
        server().fail("My/deviceBinding", 500);
        click(bind, R.id.bind_btn);
        // Settling lets the failed answer come back before the second tap.
        settle();
        click(bind, R.id.bind_btn);
        await(() -> SaveUtil.getString(home, "devices").contains(second.address));
        back();
        // After binding, home is on its first page and shows the connected label.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.home_vp)).getCurrentItem());
        assertEquals("设备已连接", ((TextView) home.findViewById(R.id.tv_connect)).getText().toString());
        // Only the picked treadmill received anything, beginning with "b0".
        assertTrue(second.received.get(0).startsWith("b0"));
        assertTrue(first.received.isEmpty());
    }

    @Test
    public void aTreadmillGoneFromTheSearchStillGoesToBindingAndLeavingTheConnectingScreenEndsIt() {
        Activity home = home();
        login(home, "unionFeng", "小冯");
        Treadmill treadmill = new Treadmill("00:F1:00:00:01:03", "跑步机");
        click(home, R.id.binddevice_ll);
        View search = page(home, ConnectDeviceFragment.class).findViewById(R.id.search_ll);
        // While the treadmill is listed she switches to another app and back: the search starts
        // again, and the treadmill is out of range by then.
        pickAndBind(search, treadmill, true);
        idleFor(5000);
        back();
        // Even with the treadmill out of range, the bind screen still follows.
        assertTrue(next() instanceof BindDeviceActivity);
        back();

        // In range again, she leaves the connecting screen at once: nothing follows, and its dots stop.
        Activity connecting = pickAndBind(search, treadmill, false);
        // Cleared so that only starts after leaving the connecting screen are counted.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(connecting, R.id.back_iv);
        back();
        idleFor(5000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView dots = connecting.findViewById(R.id.wait_tv);
        // The dots' text is read, 2000 ms pass, and it must be unchanged: the animation stopped
        // with the screen.
        String shown = dots.getText().toString();
        idleFor(2000);
        assertEquals(shown, dots.getText().toString());
    }

    /** Opens the search, waits for the treadmill, picks it and taps Bind: the connecting screen opens. */
    private static Activity pickAndBind(View search, Treadmill treadmill, boolean leaveAndReturn) {
        click(search);
        Activity found = next();
        treadmill.advertise();
        RecyclerView list = found.findViewById(R.id.devicelist_rv);
        await(() -> list.getChildCount() == 1);
        if (leaveAndReturn) {
            // Leaving and returning restarts the search; the treadmill does not advertise again,
            // so it is out of range from then on.
            leaveAndReturn();
        }
        // The first and only row is picked.
        click(list.getChildAt(0));
        click(found, R.id.bind_btn);
        back();
        // After Bind the search is left, and the screen started next is the connecting screen.
        return next();
    }
}
