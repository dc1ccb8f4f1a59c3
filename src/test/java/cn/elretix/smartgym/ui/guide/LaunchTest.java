/*
 * Drives the launch activity through two starts. On a first start it shows a three-page guide that
 * waits for a tap on its last page. On a later start the same activity acts as a timed splash and
 * opens Home by itself. The second test finishes one launch first so the app counts as started
 * before, then clears the recorded starts so only the splash's own start is seen.
 */
package cn.elretix.smartgym.ui.guide;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.home.HomeActivity;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchShowsTheGuideAndItsLastPageOpensHome() {
        Activity guide = launch();
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        assertEquals(3, pages.getAdapter().getCount());
        // Jumps straight to the last page without smooth scrolling; the five-second idle that
        // follows shows the guide never moves on to Home by itself.
        pages.setCurrentItem(2, false);
        idle();
        idleFor(5000);
        assertNull(shadowOf(guide).getNextStartedActivity());
        // Every page view that carries a click listener is tapped, so the test does not depend on
        // which child of the pager holds the last page.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) {
                click(pages.getChildAt(i));
            }
        }
        assertTrue(guide.isFinishing());
        assertTrue(next() instanceof HomeActivity);
    }

    @Test
    public void laterLaunchReachesHomeAfterTheSplash() {
        launch().finish();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity splash = launch();
        ViewPager pages = splash.findViewById(R.id.guide_vp);
        assertNull(pages.getAdapter());
        // The splash must end between 2900 and 3100 ms after launch: still open at 2900, finishing
        // by 3100.
        idleFor(2900);
        assertFalse(splash.isFinishing());
        idleFor(200);
        assertTrue(splash.isFinishing());
        assertTrue(next() instanceof HomeActivity);
        // Left with the back key during the splash, the app opens nothing after it.
        ActivityController<GuideActivity> left = Robolectric.buildActivity(GuideActivity.class).setup();
        left.get().onBackPressed();
        // Destroying the activity before its delay is up must drop the pending start; the 5000 ms
        // idle gives any leftover timer time to fire.
        left.pause().stop().destroy();
        idleFor(5000);
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
