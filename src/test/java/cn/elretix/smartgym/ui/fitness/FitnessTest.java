/*
 * Robolectric tests of the fitness screens. The first runs a treadmill session on a stub
 * Treadmill: it plays the scenery video, starts the device through a countdown, raises the speed,
 * runs three minutes, saves on leaving and compares the saved record with the treadmill's totals.
 * The second opens each entry of the fitness center and checks which trainer screen and how many
 * videos it shows. The third drives a course video on a shadow media player through play, pause,
 * seek and its end.
 */
package cn.elretix.smartgym.ui.fitness;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import cn.elretix.api.API;
import cn.elretix.api.bean.DataRecordBean;
import cn.elretix.device.util.StringUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Yujia;
import cn.elretix.smartgym.ui.fitnessnodevice.FitnessNoDeviceActivity;
import cn.elretix.smartgym.ui.fitnesstrainernodevice.FitnessTrainerNoDeviceActivity;
import cn.elretix.smartgym.widget.media.IjkVideoView;
import cn.elretix.smartgym.ui.fitnessdevice.FitnessDeviceActivity;
import cn.elretix.smartgym.ui.fitnesstrainer.FitnessTrainerActivity;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FitnessTest {

    @Test
    public void aSessionOnTheTreadmillIsSavedWithItsValues() throws Exception {
        Activity home = home();
        // The stub treadmill is the reference for the speed, mode, time, calories and distance
        // checked later.
        Treadmill treadmill = treadmill(home);
        clickText(page(home, FitnessFragment.class), "健身中心");
        Activity trainer = next();
        assertTrue(trainer instanceof FitnessTrainerActivity);
        clickText(trainer, "卧龙彩叶");
        Activity training = next();
        assertTrue(training instanceof FitnessDeviceActivity);
        VideoView video = training.findViewById(R.id.player_ivv);
        assertTrue(shadowOf(video).getVideoURIString().endsWith("Treadmill_scenery0.mp4"));
        click(training, R.id.player_fl);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        click(training, R.id.controller_ll);
        // Starting shows a countdown toast that reads "3" half a second in. The next 4.5 s let the
        // countdown end.
        click(dialog().findViewById(R.id.start_btn));
        idleFor(500);
        assertEquals("3", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());
        idleFor(4500);
        click(training, R.id.controller_ll);
        Dialog panel = dialog();
        // Once started, the same button offers to stop the device.
        assertEquals("停止设备", ((TextView) panel.findViewById(R.id.start_btn)).getText().toString());
        tap(panel.findViewById(R.id.speedadd_ll));
        idleFor(3000);
        // Three seconds after one tap on speed add, the treadmill runs at 20.
        assertEquals(20, treadmill.speed);
        idleFor(180_000);
        // After three minutes, the shown time matches the treadmill's seconds in
        // StringUtil.getTimeStr's format.
        assertTrue(texts(training).contains(StringUtil.getTimeStr(treadmill.seconds())));

        click(training, R.id.back_iv);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("尚未保存数据，是否保存?"));
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Gives the device a second to receive what the save sends before its mode is read.
        idleFor(1000);
        assertEquals("f4", treadmill.mode);
        DataRecordBean.ListBean record = API.get().dataRecord(1).execute().body().msg.getList().get(0);
        // Time may differ by 3 seconds and calories by 1, while the distance must equal the
        // treadmill's distance divided by 10 exactly.
        assertEquals(treadmill.seconds(), record.getCost_time(), 3);
        assertEquals(treadmill.calories(), record.getCal(), 1);
        assertEquals(treadmill.distance() / 10f, record.getDis(), 0);
    }

    /** Scrolls the list to the row that shows the text and taps it. */
    private static void pick(Activity screen, int list, String text) {
        RecyclerView rows = screen.findViewById(list);
        // Stops once the text is visible or every position has been tried. measure and layout are
        // forced so the newly bound rows show up in texts.
        for (int i = 0; !texts(rows).contains(text) && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle();
            rows.measure(0, 0);
            rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        }
        clickText(rows, text);
    }

    @Test
    public void theFitnessCenterOpensTheTrainerOfEachEntry() {
        Activity home = home();
        ActivityManager.showFitnessCenter(home);
        Activity center = next();
        pick(center, R.id.device_rv, "跑步机");
        assertTrue(next() instanceof FitnessTrainerActivity);
        back();
        pick(center, R.id.device_rv, "瑜伽");
        Activity yoga = next();
        assertTrue(yoga instanceof FitnessTrainerNoDeviceActivity);
        assertEquals("瑜伽", ((TextView) yoga.findViewById(R.id.title_tv)).getText().toString());
        // Each trainer lists as many videos as its Yujia source: get for yoga, getQita for other
        // items.
        assertEquals(new Yujia().get().size(), ((RecyclerView) yoga.findViewById(R.id.video_rv)).getAdapter().getItemCount());
        back();
        pick(center, R.id.device_rv, "其他项目");
        Activity other = next();
        assertTrue(texts(other).contains("其他项目"));
        assertEquals(new Yujia().getQita().size(), ((RecyclerView) other.findViewById(R.id.video_rv)).getAdapter().getItemCount());
    }

    @Test
    public void aCourseVideoPlaysPausesSeeksAndStartsAgainAtItsEnd() {
        // The host serves every video as 90 seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90_000, 0));
        Activity home = home();
        ActivityManager.showFitnessTrainerNoDevice(home, 700, 1);
        Activity courses = next();
        RecyclerView videos = courses.findViewById(R.id.video_rv);
        click(videos.getChildAt(0).findViewById(R.id.video_iv));
        Activity course = next();
        assertTrue(course instanceof FitnessNoDeviceActivity);
        IjkVideoView player = course.findViewById(R.id.player_ivv);
        TextView elapsed = course.findViewById(R.id.time_tv);
        click(course, R.id.player_fl);
        assertTrue(player.isPlaying());
        // The 90 s duration from the media provider shows as 01:30.
        assertEquals("01:30", ((TextView) course.findViewById(R.id.timeend_tv)).getText().toString());
        idleFor(5000);
        String shown = elapsed.getText().toString();
        // Five seconds of play shows 00:04 or 00:05, depending on where the ticks fall.
        assertTrue(shown, shown.matches("00:0[45]"));
        click(course, R.id.player_fl);
        assertFalse(player.isPlaying());
        idleFor(5000);
        // While paused, the elapsed time does not move.
        assertTrue(elapsed.getText().toString().matches("00:0[45]"));
        ((SeekBar) course.findViewById(R.id.player_sb)).setProgress(80);
        click(course, R.id.player_fl);
        idleFor(3000);
        // Three seconds after resuming it reads 01:22 to 01:24, which puts progress 80 near 01:20
        // of the 90 s video.
        assertTrue(elapsed.getText().toString().matches("01:2[234]"));
        idleFor(9000);
        assertTrue(player.isPlaying());
        // Nine more seconds pass the end, and the player is playing again from the start.
        assertTrue(player.getCurrentPosition() < 5000);
    }
}
