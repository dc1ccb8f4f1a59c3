package cn.elretix.smartgym.ui.fitness;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import cn.elretix.api.API;
import cn.elretix.api.bean.DataRecordBean;
import cn.elretix.device.util.StringUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.fitnessdevice.FitnessDeviceActivity;
import cn.elretix.smartgym.ui.fitnesstrainer.FitnessTrainerActivity;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FitnessTest {

    @Test
    public void aSessionOnTheTreadmillIsSavedWithItsValues() throws Exception {
        Activity home = home();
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
        click(dialog().findViewById(R.id.start_btn));
        idleFor(1000);
        assertEquals("3", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());
        idleFor(4000);
        click(training, R.id.controller_ll);
        Dialog panel = dialog();
        assertEquals("停止设备", ((TextView) panel.findViewById(R.id.start_btn)).getText().toString());
        tap(panel.findViewById(R.id.speedadd_ll));
        idleFor(3000);
        assertEquals(20, treadmill.speed);
        idleFor(180_000);
        assertTrue(texts(training).contains(StringUtil.getTimeStr(treadmill.seconds())));

        click(training, R.id.back_iv);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("尚未保存数据，是否保存?"));
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(1000);
        assertEquals("f4", treadmill.mode);
        DataRecordBean.ListBean record = API.get().dataRecord(1).execute().body().msg.getList().get(0);
        assertEquals(treadmill.seconds(), record.getCost_time(), 3);
        assertEquals(treadmill.calories(), record.getCal(), 1);
        assertEquals(treadmill.distance() / 10f, record.getDis(), 0);
    }
}
