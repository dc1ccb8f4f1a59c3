/*
 * Checks that the badges screen counts the longest run of consecutive training days. Records are
 * made for days 9 to 5 ago and for days 1 and 0: the longest run is five days, and the screen
 * reports two badges earned. First, a myBadge call is forced to fail with 500, and the screen must
 * stay open without that count. A second visit then loads the count and the first three icons.
 */
package cn.elretix.smartgym.ui.badgeslist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.mine.MineFragment;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BadgesListTest {

    /**
     * Returns the drawable resource the row's icon was created from. The row must have a view
     * holder, so position has to be laid out, or findViewHolderForAdapterPosition gives null.
     */
    private static int icon(RecyclerView badges, int position) {
        ImageView icon = badges.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_badge);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theLongestRunOfTrainingDaysEarnsTheBadges() {
        Activity home = home();
        login(home, "unionBadge", "小赵");
        LocalDateTime now = LocalDateTime.now();
        // Five days in a row a week ago, then yesterday and today.
        for (int day : new int[]{9, 8, 7, 6, 5, 1, 0}) {
            // Each record is 600 s and 50 of the calorie value on that day, so only the dates
            // matter for the count.
            server().record("unionBadge", now.minusDays(day), 600, 50);
        }
        // A server in trouble: the screen stays and shows no badge earned; the next visit counts.
        server().fail("My/myBadge", 500);
        click(page(home, MineFragment.class).findViewById(R.id.badges_ll));
        assertFalse(texts(next()).contains("(已获得2枚徽章)"));
        // settle lets the failed answer finish on the first screen before it is left.
        settle();
        back();
        click(page(home, MineFragment.class).findViewById(R.id.badges_ll));
        Activity badges = next();
        await(() -> texts(badges).contains("(已获得2枚徽章)"));
        RecyclerView list = badges.findViewById(R.id.badges_rv);
        // Each of the first three rows uses its own drawable, checked by resource id rather than
        // by image.
        assertEquals(R.drawable.huang3, icon(list, 0));
        assertEquals(R.drawable.lan5, icon(list, 1));
        assertEquals(R.drawable.hui7, icon(list, 2));
    }
}
