/*
 * Runs a treadmill level on ChallengeDeviceActivity from start to finish. The first test sends the
 * level's start frame, shows 10:00, and tracks time, calories and count while the belt runs. At
 * the end it shows the success dialog and records 600 s, then restarts and leaves early, so the
 * second record holds only the seconds run. The second test rebuilds the activity and idles 20 s.
 * The test passes if nothing that keeps running throws. records reads the user's first page of
 * records from the server, newest first.
 */
package cn.elretix.smartgym.ui.challengedevice;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import cn.elretix.api.API;
import cn.elretix.api.bean.DataRecordBean;
import cn.elretix.device.util.StringUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Paobuji;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChallengeDeviceTest {

    @Test
    public void aLevelOnTheTreadmillEndsWithItsResultAndItsRecordAndStartsAgain() {
        Activity home = home();
        Treadmill treadmill = treadmill(home);
        ActivityManager.showChallengeDevice(home, new Paobuji().getTiaozhan().get(0), 2);
        Activity challenge = next();
        idleFor(1000);
        assertTrue(treadmill.received.contains("a20258000001"));
        assertEquals("10:00", text(challenge, R.id.time_tv));

        // The user starts the belt on the treadmill's console.
        treadmill.start();
        // 5 s on top of a minute of running, so the labels have values to compare.
        idleFor(5000 + 60_000);
        // The clock shows the time left: 600 s minus the seconds the treadmill has counted.
        assertEquals(StringUtil.getTimeStr(600 - treadmill.seconds()), text(challenge, R.id.time_tv));
        assertEquals(String.valueOf((float) treadmill.calories()), text(challenge, R.id.calorie_tv));
        assertEquals(String.valueOf(treadmill.count()), text(challenge, R.id.count_tv));

        // 5 + 60 + 560 = 625 s in all, past the level's 600 s, so the result dialog is up.
        idleFor(560_000);
        View result = dialog().getWindow().getDecorView();
        assertTrue(texts(result).contains("恭喜您，挑战成功"));
        await(() -> records().size() == 1);
        // A completed level records the full 600 s, whatever the treadmill counted.
        assertEquals(600, records().get(0).getCost_time());

        clickText(result, "重新挑战");
        idleFor(3000);
        // Restarting sends the same start frame again, so it is logged twice, and the mode and the
        // 10:00 clock are set back.
        assertEquals(2, Collections.frequency(treadmill.received, "a20258000001"));
        assertEquals("01", treadmill.mode);
        assertEquals("10:00", text(challenge, R.id.time_tv));

        // Left before the end: the record holds the time run, not the level's ten minutes.
        treadmill.start();
        idleFor(5000 + 60_000);
        int seconds = treadmill.seconds();
        click(challenge, R.id.back_iv);
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> records().size() == 2);
        // get(0) is the newest record. The delta of 2 allows for seconds passing between reading
        // the treadmill and writing the record.
        assertEquals(seconds, records().get(0).getCost_time(), 2);
    }

    @Test
    public void aTurnedPhoneStopsThePicturesOfTheScreenItLeaves() {
        Activity home = home();
        treadmill(home);
        ActivityManager.showChallengeDevice(home, new Paobuji().getTiaozhan().get(0), 2);
        // setup followed by recreate destroys and rebuilds the activity as a configuration change
        // does. The 20 s of idling let anything the first instance scheduled run.
        Robolectric.buildActivity(ChallengeDeviceActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().recreate();
        idleFor(20_000);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<DataRecordBean.ListBean> records() {
        try {
            // The IOException is rethrown unchecked so that the helper can be called inside await
            // lambdas.
            return API.get().dataRecord(1).execute().body().msg.getList();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
