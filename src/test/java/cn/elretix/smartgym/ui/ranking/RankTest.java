/*
 * Checks the ranking page. Two users record workouts on the server, the page is pulled to refresh,
 * and on both the day and month tabs the user with more calories ranks above the logged-in one.
 * The logged-in user's own rank and calories appear in the page header. Praising a row or the
 * header toggles between 1 and 0, and a row's count survives refreshes.
 */
package cn.elretix.smartgym.ui.ranking;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.elretix.api.API;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.ranking.view.RankFragment;

import static cn.elretix.smartgym.AppRun.*;
import static cn.elretix.smartgym.Records.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RankTest {

    /** The row of the list that shows that user. */
    private static View row(View rank, String nickname) {
        RecyclerView list = rank.findViewById(R.id.ranking_rv);
        // Only children currently laid out are searched, so the row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.name_tv).equals(nickname)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + nickname);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theDayAndMonthListsRankByCaloriesAndAPraiseToggles() throws Exception {
        Activity home = home();
        login(home, "unionRankMe", "小明");
        // The logged-in user records 4000 calories and the other user 6000, so on each tab the
        // other user must have the smaller rank number.
        record(API.SIGN, 600, 4000);
        record(signUp("unionRankOther", "小红"), 900, 6000);
        click(home, R.id.ranking_ll);
        look(home);
        View rank = page(home, RankFragment.class);
        // The pull refreshes the list; the header must first show the 4000 calories.
        pull(rank.findViewById(R.id.refresh_layout), 400);
        await(() -> text(rank, R.id.calorie_tv).equals("4000.0"));
        for (int tab : new int[]{R.id.day_ll, R.id.month_ll}) {
            click(rank.findViewById(tab));
            settle();
            int me = Integer.parseInt(text(row(rank, "小明"), R.id.number_tv));
            assertTrue(Integer.parseInt(text(row(rank, "小红"), R.id.number_tv)) < me);
            // The header's rank must match the logged-in user's own row.
            assertEquals(String.valueOf(me), text(rank, R.id.number_tv));
            assertEquals("4000.0", text(rank, R.id.calorie_tv));
        }

        click(row(rank, "小红").findViewById(R.id.paise_ll));
        // The count changes right after the tap, and the refresh that follows shows the server
        // kept it.
        assertEquals("1", text(row(rank, "小红"), R.id.paise_tv));
        pull(rank.findViewById(R.id.refresh_layout), 400);
        settle();
        assertEquals("1", text(row(rank, "小红"), R.id.paise_tv));
        click(row(rank, "小红").findViewById(R.id.paise_ll));
        settle();
        pull(rank.findViewById(R.id.refresh_layout), 400);
        settle();
        // The second tap withdrew the praise, and after a refresh it reads 0 again.
        assertEquals("0", text(row(rank, "小红"), R.id.paise_tv));

        click(rank.findViewById(R.id.paise_ll));
        // The header's count is waited for rather than read at once, unlike a row's.
        await(() -> text(rank, R.id.paise_tv).equals("1"));
        click(rank.findViewById(R.id.paise_ll));
        await(() -> text(rank, R.id.paise_tv).equals("0"));
    }
}
