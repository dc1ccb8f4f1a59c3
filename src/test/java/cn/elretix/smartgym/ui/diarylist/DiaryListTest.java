/*
 * Robolectric test of the diary list opened from the Mine page, with 12 diaries added first
 * through the API. It checks that a failed page is asked for again on the next scroll to the
 * bottom. It then long-presses a row: a failed delete keeps the row, while a delete answered after
 * the row scrolled away still removes it. Last, a tap opens the top diary's detail with its number
 * and text.
 */
package cn.elretix.smartgym.ui.diarylist;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.elretix.api.API;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.diarydetail.DiaryDetailActivity;
import cn.elretix.smartgym.ui.mine.MineFragment;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiaryListTest {

    /** A finger rests on the view past the long-press time, then lets go. */
    private static void longPress(View view) {
        // Both events share down time t, so the view reads them as one gesture. The 200 ms past
        // the long-press timeout lets the long press fire before the finger lifts.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idleFor(ViewConfiguration.getLongPressTimeout() + 200);
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    @Test
    public void aLongPressDeletesADiaryAndATapOpensItWithItsNumber() throws Exception {
        Activity home = home();
        login(home, "unionDiary", "小张");
        for (int i = 1; i <= 12; i++) {
            // execute runs each add synchronously, so all 12 exist before the list opens.
            API.get().diaryAdd("日记" + i, "杭州", "晴天").execute();
        }
        click(page(home, MineFragment.class).findViewById(R.id.diary_ll));
        Activity diaries = next();
        RecyclerView list = diaries.findViewById(R.id.diary_rv);
        // The first page holds 10 of the 12 diaries.
        await(() -> list.getAdapter().getItemCount() == 10);
        // The server fails the next page: scrolling down again asks for it once more.
        server().fail("Diary/diaryInfoAll", 500);
        list.scrollBy(0, 10_000);
        settle();
        // Scrolling up and back down again triggers the load that failed.
        list.scrollBy(0, -10_000);
        list.scrollBy(0, 10_000);
        await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, -10_000);
        idle();

        longPress(list.getChildAt(0));
        // A long press must not also act as a tap that opens the detail.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The server fails the delete: the diary stays.
        server().fail("Diary/diaryDel", 500);
        click(dialog().findViewById(R.id.confirm_tv));
        settle();
        // The failed delete leaves all 12 rows.
        assertEquals(12, list.getAdapter().getItemCount());
        longPress(list.getChildAt(0));
        // The stub server answers no one while the test holds it: the user scrolls the row away meanwhile.
        synchronized (server()) {
            click(dialog().findViewById(R.id.confirm_tv));
            list.scrollBy(0, 10_000);
        }
        // The late answer still removes the row, although it was off screen when the answer came.
        await(() -> list.getAdapter().getItemCount() == 11);
        list.scrollBy(0, -10_000);
        idle();
        // The server's count agrees with the list.
        assertEquals(11, API.get().diaryInfoAll("1").execute().body().msg.count);

        // With one diary deleted, the top row is the diary added eleventh.
        click(list.getChildAt(0));
        Activity detail = next();
        assertTrue(detail instanceof DiaryDetailActivity);
        assertEquals("No.11", texts(detail.findViewById(R.id.no_tv)).get(0));
        assertEquals("日记11", texts(detail.findViewById(R.id.content_tv)).get(0));
    }
}
