/*
 * Checks the challenge picker and its per-machine lists with only a treadmill connected. The
 * treadmill list shows the first treadmill level. On the exercise-bike list, both a named level
 * and the custom entry answer with the not-connected toast and start no activity. back returns to
 * the picker, so the second clickText acts on the same picker.
 */
package cn.elretix.smartgym.ui.challenge;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Danche;
import cn.elretix.smartgym.data.Paobuji;
import cn.elretix.smartgym.ui.challengelist.ChallengeListActivity;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

    /** The picker opens the list of the machine chosen, and that list asks for that machine. */
    @Test
    public void theListOfAMachineThatIsNotConnectedStartsNothing() {
        Activity home = home();
        // With a treadmill connected, the bike list's refusal must come from the machine type, not
        // from having no device at all.
        treadmill(home);
        ActivityManager.showChallenge(home);
        Activity picker = next();
        assertTrue(texts(picker).containsAll(Arrays.asList("动感单车", "跑步机", "椭圆机")));
        clickText(picker, "跑步机");
        Activity list = next();
        assertTrue(list instanceof ChallengeListActivity);
        assertTrue(texts(list).contains(new Paobuji().getTiaozhan().get(0).name));
        back();

        clickText(picker, "动感单车");
        list = next();
        clickText(list, new Danche().getTiaozhan().get(0).name);
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so a null here proves that this
        // click started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Reset so that the next toast check cannot pass on this toast.
        ShadowToast.reset();
        ((RecyclerView) list.findViewById(R.id.challenge_rv)).scrollToPosition(4);
        idle();
        clickText(list, "自定义");
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
