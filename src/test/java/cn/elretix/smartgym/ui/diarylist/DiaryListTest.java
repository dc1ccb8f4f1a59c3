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
            API.get().diaryAdd("日记" + i, "杭州", "晴天").execute();
        }
        click(page(home, MineFragment.class).findViewById(R.id.diary_ll));
        Activity diaries = next();
        RecyclerView list = diaries.findViewById(R.id.diary_rv);
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 10_000);
        await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, -10_000);
        idle();

        longPress(list.getChildAt(0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(dialog().findViewById(R.id.confirm_tv));
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, API.get().diaryInfoAll("1").execute().body().msg.count);

        click(list.getChildAt(0));
        Activity detail = next();
        assertTrue(detail instanceof DiaryDetailActivity);
        assertEquals("No.11", texts(detail.findViewById(R.id.no_tv)).get(0));
        assertEquals("日记11", texts(detail.findViewById(R.id.content_tv)).get(0));
    }
}
