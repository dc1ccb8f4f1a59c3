/*
 * Runs the first treadmill level along its route on ChallengeNaviMapActivity and checks that
 * progress carries over. The first run starts at the route's start point, runs ten minutes at full
 * speed, and ends with the success dialog and a 600 s record. The server's saved place then equals
 * the recorded distance. The second run continues from there to the route's end point. Leaving
 * early records only the seconds run and moves the place forward. Two final visits show that
 * leaving before any data arrives, or after scenePlace fails, keeps the place.
 */
package cn.elretix.smartgym.ui.challengenavimap;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.baidu.lbsapi.panoramaview.PanoramaView;

import java.util.List;

import cn.elretix.api.API;
import cn.elretix.api.bean.DataRecordBean;
import cn.elretix.device.util.StringUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Paobuji;
import cn.elretix.smartgym.data.Tiaozhan;
import cn.elretix.smartgym.ui.fitness.FitnessFragment;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChallengeNaviMapTest {

    /**
     * The level every run uses. place() asks the server for this level's saved position by its
     * name.
     */
    private final Tiaozhan xihu = new Paobuji().getTiaozhan().get(0);

    @Test
    public void aLevelRunsAlongItsRouteAndTheNextRunGoesOnFromWhereTheLastEnded() {
        Activity home = home();
        Treadmill treadmill = treadmill(home);
        clickText(page(home, FitnessFragment.class), "挑战");
        Activity list = next();
        for (Tiaozhan level : new Paobuji().getTiaozhan()) {
            assertTrue(texts(list).contains(level.name));
        }
        RecyclerView levels = list.findViewById(R.id.challenge_rv);
        levels.scrollToPosition(4);
        idle();
        // The custom entry is at position 4, and the list is scrolled back so that the levels are
        // on screen for clickText.
        assertTrue(texts(list).contains("自定义"));
        levels.scrollToPosition(0);
        idle();

        // The first run: ten minutes at full speed, about 3 km of the 4.7 km route.
        clickText(list, xihu.name);
        Activity map = next();
        settle();
        PanoramaView panorama = map.findViewById(R.id.map_iv);
        // A delta of 0 means the panorama must open at the start coordinates parsed from the level
        // itself.
        assertEquals(Double.parseDouble(xihu.lx.startLat), panorama.getPanoramaLatitude(), 0);
        assertEquals(Double.parseDouble(xihu.lx.startLng), panorama.getPanoramaLongitude(), 0);
        assertTrue(treadmill.received.contains("a20258000001"));
        runAtFullSpeed(treadmill, map, 60_000);
        assertEquals("耗时  " + StringUtil.getTimeStr(600 - treadmill.seconds()), text(map, R.id.time_tv));
        // The speed label reads 18 once the belt is at MAX_SPEED.
        assertEquals("18", text(map, R.id.speed_tv));
        assertEquals(String.valueOf(treadmill.calories()), text(map, R.id.calorie_tv));
        assertEquals(String.valueOf(treadmill.pulse), text(map, R.id.pulse_tv));
        // 600 s more pass the end of the level, which brings up the success dialog.
        idleFor(600_000);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("恭喜您，挑战成功"));
        await(() -> records().size() == 1);
        DataRecordBean.ListBean record = records().get(0);
        assertEquals(600, record.getCost_time());
        float ran = record.getDis();
        // ran is kept for the next run, which starts from it, and the record's distance must
        // exceed the level's value.
        assertTrue(ran > xihu.value);
        clickText(dialog().getWindow().getDecorView(), "挑战下一关");
        back();
        // The place comes back as a string, and the test waits until it has been saved and equals
        // the recorded distance exactly.
        await(() -> place() != null && Float.parseFloat(place()) == ran);
        // Gives the belt time to stop before the level is opened again.
        idleFor(Treadmill.STOPPING + 1000);

        // The next run starts where the first ended: the rest of the route takes under two km.
        clickText(list, xihu.name);
        map = next();
        settle();
        panorama = map.findViewById(R.id.map_iv);
        runAtFullSpeed(treadmill, map, 7 * 60_000);
        // distance()/10 in the units of ran, added to where the run started, must pass 4.72,
        // beyond the route's length.
        assertTrue(treadmill.distance() / 10f + ran > 4.72f);
        assertEquals(Double.parseDouble(xihu.lx.endLat), panorama.getPanoramaLatitude(), 0);
        assertEquals(Double.parseDouble(xihu.lx.endLng), panorama.getPanoramaLongitude(), 0);

        // Left before the end: the record holds the time run, not the level's ten minutes.
        int seconds = treadmill.seconds();
        leave(map);
        await(() -> records().size() == 2);
        // get(0) is the newest record, and the delta of 2 allows for seconds passing between
        // reading and recording.
        assertEquals(seconds, records().get(0).getCost_time(), 2);
        await(() -> place() != null && Float.parseFloat(place()) > ran);
        String place = place();

        // Left after the saved place came but before any data (the app's clock stands), or after
        // the saved place could not be read: it stays.
        clickText(list, xihu.name);
        Activity opened = next();
        // Waits half a second of wall-clock time, so the saved place has arrived while the app's
        // clock stands.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
        leave(opened);
        // A code of 0 drops scenePlace's answer, so the next visit cannot read the saved place.
        server().fail("Scene/scenePlace", 0);
        clickText(list, xihu.name);
        map = next();
        settle();
        leave(map);
        // Neither visit changed the saved place.
        assertEquals(place, place());
    }

    /**
     * Quits a map screen. It presses back, confirms the quit dialog, goes back from the screen
     * left on top, and then waits Treadmill.STOPPING so the belt has stopped before the next run.
     */
    private static void leave(Activity map) {
        click(map, R.id.back_iv);
        click(dialog().findViewById(R.id.confirm_tv));
        back();
        settle();
        idleFor(Treadmill.STOPPING);
    }

    /** Starts the belt from the control panel, that the screen opens, and holds + up to full speed. */
    private void runAtFullSpeed(Treadmill treadmill, Activity map, long millis) {
        // After start, a countdown shows 3 in a custom toast at about 500 ms, and the remaining
        // 4.5 s let it run out.
        click(dialog().findViewById(R.id.start_btn));
        idleFor(500);
        assertEquals("3", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());
        idleFor(4500);
        click(map, R.id.control_ll);
        // Holding + for 5 s repeats the speed step until MAX_SPEED, and 3 s more let the last
        // value reach the treadmill.
        hold(dialog().findViewById(R.id.speedadd_ll), 5000);
        idleFor(3000);
        assertEquals(Treadmill.MAX_SPEED, treadmill.speed);
        click(map, R.id.control_ll);
        idleFor(millis);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger held on the view. */
    private static void hold(View view, long millis) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idleFor(millis);
        // The up event keeps the down time and is stamped millis later, so the view sees one
        // continuous press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private static List<DataRecordBean.ListBean> records() {
        try {
            return API.get().dataRecord(1).execute().body().msg.getList();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String place() {
        try {
            return API.get().scenePlace(xihu.name).execute().body().msg.place;
        } catch (java.io.IOException | NullPointerException e) {
            return null;
        }
    }
}
