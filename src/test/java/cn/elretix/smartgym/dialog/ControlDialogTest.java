/*
 * Drives ControlDialog against a connected Treadmill and checks both the treadmill's state and the
 * dialog's labels. The first test starts the belt, then on a new dialog steps speed and slope up
 * and down, shows that a cancelled press stops repeating, and stops the belt. The second test
 * shows that start does nothing with no treadmill. The field dialog is shared with the tap and
 * text helpers, which always act on the dialog shown last.
 */
package cn.elretix.smartgym.dialog;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.elretix.smartgym.AppRun;
import cn.elretix.smartgym.R;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ControlDialogTest {

    private ControlDialog dialog;

    @Test
    public void startSpeedSlopeAndStopGoToTheTreadmillAndTheDialogFollowsIt() {
        Activity home = home();
        Treadmill treadmill = treadmill(home);
        dialog = new ControlDialog(home, 2);
        dialog.show();
        click(dialog.findViewById(R.id.start_btn));
        // The wait gives the start time to reach the treadmill, and the assertFalse below proves
        // the dialog closed itself once it had.
        idleFor(5000);
        assertTrue(treadmill.running());
        assertFalse(dialog.isShowing());

        // Starting dismissed the first dialog, so a new one is shown for the speed and slope
        // steps.
        dialog = new ControlDialog(home, 2);
        dialog.show();
        tap(R.id.speedadd_ll);
        tap(R.id.slopeadd_ll);
        // One step raises the treadmill's speed by 10 from MIN_SPEED while the label goes from 1
        // to 2, and one slope step gives 1 on both.
        assertEquals(Treadmill.MIN_SPEED + 10, treadmill.speed);
        assertEquals(1, treadmill.slope);
        assertEquals("2", text(R.id.speed_tv));
        assertEquals("1", text(R.id.slope_tv));
        tap(R.id.speedsub_ll);
        tap(R.id.slopesub_ll);
        assertEquals(Treadmill.MIN_SPEED, treadmill.speed);
        assertEquals(0, treadmill.slope);
        assertEquals("1", text(R.id.speed_tv));
        assertEquals("0", text(R.id.slope_tv));
        // A press that ends in a cancel (the gesture was taken away) stops repeating, as a release does.
        View plus = dialog.findViewById(R.id.speedadd_ll);
        long now = SystemClock.uptimeMillis();
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // idle lets the press be handled, and so take its first step, before the cancel arrives.
        idle();
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        idleFor(2500);
        // MIN_SPEED + 10 means exactly one step was taken on the press, and none was repeated in
        // the 2.5 s after the cancel.
        assertEquals(Treadmill.MIN_SPEED + 10, treadmill.speed);
        // Brings the speed back to MIN_SPEED before stopping.
        tap(R.id.speedsub_ll);

        click(dialog.findViewById(R.id.start_btn));
        idleFor(1000);
        assertFalse(treadmill.running());
        // The stop is checked twice: by the treadmill's running state and by the exact frame it
        // logged.
        assertTrue(treadmill.received.contains("a20000000af4"));
    }

    @Test
    public void withNoTreadmillConnectedTheStartButtonDoesNothing() {
        dialog = new ControlDialog(home(), 2);
        dialog.show();
        click(dialog.findViewById(R.id.start_btn));
        assertTrue(dialog.isShowing());
    }

    /** A finger's short tap; the dialog sends its a2 frame a second after the last change. */
    private void tap(int id) {
        AppRun.tap(dialog.findViewById(id));
        // 2.5 s covers the one-second wait after the last change plus the frame's delivery, so the
        // treadmill has the value before the next assertion.
        idleFor(2500);
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
