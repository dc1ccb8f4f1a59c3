/*
 * Follows the custom target screen from the fitness tab's challenge list to a program running on
 * the treadmill. The count starts at 30, switches to 5 for distance and moves with add and sub.
 * The program dialog offers Treadmill.PROGRAMS rows. Picking the second program resets the count,
 * and one sub gives 29. Enter finishes this screen and opens ChallengeNaviMapActivity, after which
 * the treadmill must hold the frame, mode and a 29-minute target. Starting from the control dialog
 * makes the screen count that time down.
 */
package cn.elretix.smartgym.ui.challengediy;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.elretix.device.util.StringUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.challengenavimap.ChallengeNaviMapActivity;
import cn.elretix.smartgym.ui.fitness.FitnessFragment;
import cn.elretix.stub.device.Treadmill;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChallengeDiyTest {

    @Test
    public void aChosenTargetChangedWithPlusAndMinusGoesToTheTreadmill() {
        Activity home = home();
        Treadmill treadmill = treadmill(home);
        clickText(page(home, FitnessFragment.class), "挑战");
        Activity list = next();
        ((RecyclerView) list.findViewById(R.id.challenge_rv)).scrollToPosition(4);
        idle();
        clickText(list, "自定义");
        Activity diy = next();
        assertTrue(texts(diy).containsAll(Arrays.asList("时间", "里程", "消耗", "程式")));
        assertEquals("30", count(diy));

        // Choosing another target type resets the count to its own default, here 5.
        clickText(diy, "里程");
        assertEquals("5", count(diy));
        click(diy, R.id.add_tv);
        click(diy, R.id.add_tv);
        click(diy, R.id.sub_iv);
        // Two adds and one sub from 5 give 6.
        assertEquals("6", count(diy));

        clickText(diy, "程式");
        View programs = dialog().getWindow().getDecorView();
        assertEquals(Treadmill.PROGRAMS, ((RecyclerView) programs.findViewById(R.id.program_rv)).getAdapter().getItemCount());
        assertTrue(texts(programs).containsAll(Arrays.asList("程式1", "程式2", "程式3")));
        clickText(programs, "程式2");
        assertTrue(texts(diy).contains("程式2"));
        click(diy, R.id.sub_iv);
        // After the program is picked the count reads 30 again, so one sub gives 29.
        assertEquals("29", count(diy));

        click(diy, R.id.enter_btn);
        // Enter finishes the custom screen itself, so back from the map does not return to it.
        assertTrue(diy.isFinishing());
        Activity challenge = next();
        assertTrue(challenge instanceof ChallengeNaviMapActivity);
        idleFor(1000);
        // 29 minutes of the second program: 1740 s, mode 0x50 + 1.
        assertTrue(treadmill.received.contains("a206cc000051"));
        assertEquals("51", treadmill.mode);
        // target is in seconds: 29 × 60 = 1740.
        assertEquals(29 * 60, treadmill.target);

        // Started from the control panel, the program runs and the screen counts its time down.
        click(dialog().findViewById(R.id.start_btn));
        idleFor(65_000);
        assertEquals("91", treadmill.mode);
        // The shown time is the target minus the seconds counted, 1740 − seconds(), printed after
        // two spaces.
        assertTrue(texts(challenge).contains("耗时  " + StringUtil.getTimeStr(29 * 60 - treadmill.seconds())));
    }

    private static String count(Activity diy) {
        return ((TextView) diy.findViewById(R.id.count_tv)).getText().toString();
    }
}
