/*
 * Exercises the bound-devices list reached from the Mine tab. The first test binds two treadmills,
 * renames the first through its swipe menu's first item, and unbinds the second through its second
 * item. It then checks the list and the 'devices' entry that SaveUtil keeps. The second test fails
 * myDeviceList with 500 and checks that the screen stays open with no rows. menuItem needs the
 * rows laid out, with the menu as each row's second child.
 */
package cn.elretix.smartgym.ui.bindeddeviceslist;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.mine.MineFragment;
import cn.elretix.stub.device.Treadmill;
import cn.elretix.utils.file.SaveUtil;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindedDevicesListTest {

    @Test
    public void theSwipeMenuRenamesAndUnbindsABoundTreadmill() {
        Activity home = home();
        Treadmill kept = treadmill(home);
        Treadmill dropped = treadmill(home);
        click(home, R.id.mine_ll);
        click(page(home, MineFragment.class).findViewById(R.id.mydevice_ll));
        Activity devices = next();
        ListView list = devices.findViewById(R.id.devices_smlv);
        // The list fills after an asynchronous load, so the test waits for both rows. Both rows
        // show the same default name until one is renamed.
        await(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("跑步机", "跑步机"), texts(list));

        menuItem(list, 0, 0);
        Dialog rename = dialog();
        ((EditText) rename.findViewById(R.id.content_et)).setText("客厅跑步机");
        click(rename.findViewById(R.id.confirm_tv));
        // The first treadmill was bound first and sits at row 0, so item 1 of row 1's menu unbinds
        // the second treadmill.
        menuItem(list, 1, 1);
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("客厅跑步机"), texts(list));
        // The rename and the unbind must both reach the saved entry, which is checked by each
        // treadmill's address.
        String saved = SaveUtil.getString(home, "devices");
        assertTrue(saved.contains(kept.address) && saved.contains("客厅跑步机"));
        assertFalse(saved.contains(dropped.address));
    }

    @Test
    public void aFailedAnswerLeavesTheListScreenOpen() {
        Activity home = home();
        login(home, "unionWu", "小吴");
        server().fail("My/myDeviceList", 500);
        click(home, R.id.mine_ll);
        click(page(home, MineFragment.class).findViewById(R.id.mydevice_ll));
        Activity devices = next();
        // settle lets the failed answer arrive before the screen's state is checked.
        settle();
        assertFalse(devices.isFinishing());
        assertEquals(0, ((ListView) devices.findViewById(R.id.devices_smlv)).getChildCount());
    }

    /** Swipes the row at position to the left, as a finger would, and taps its menu item. */
    private static void menuItem(ListView list, int position, int item) {
        ViewGroup row = (ViewGroup) list.getChildAt(position);
        // The swipe runs along the row's vertical middle, from 10 px inside the list's right edge
        // to 10 px from its left, with no move events in between.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
        // The row's second child holds the menu items, and it must be VISIBLE once the swipe has
        // opened it.
        View menu = row.getChildAt(1);
        assertEquals(View.VISIBLE, menu.getVisibility());
        click(((ViewGroup) menu).getChildAt(item));
    }
}
