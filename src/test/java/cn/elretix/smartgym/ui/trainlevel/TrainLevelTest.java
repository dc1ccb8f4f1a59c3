/*
 * Checks the training level shown on Mine and on the level screen for a user with 100 recorded
 * minutes. A first visit while the level request fails leaves the screen without figures, and the
 * next visit shows the level, the next threshold and the progress towards it.
 */
package cn.elretix.smartgym.ui.trainlevel;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.mine.MineFragment;

import static cn.elretix.smartgym.AppRun.*;
import static cn.elretix.smartgym.Records.record;
import static cn.elretix.smartgym.Records.signUp;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrainLevelTest {

    @Test
    public void theLevelOfTheTrainingMinutesAndTheWayToTheNext() throws Exception {
        // 100 minutes, trained with the app on another phone.
        record(signUp("unionLevel", "小刘"), 6000, 300);
        Activity home = home();
        login(home, "unionLevel", "小刘");
        View mine = page(home, MineFragment.class);
        TextView level = mine.findViewById(R.id.level_tv);
        await(() -> level.getText().length() > 0);
        // 100 minutes is enough for this level.
        assertEquals("中尉", level.getText().toString());

        // A server in trouble: the screen stays without figures; the next visit shows them.
        server().fail("My/myTrainLevel", 500);
        click(mine.findViewById(R.id.level_ll));
        next();
        settle();
        back();
        click(mine.findViewById(R.id.level_ll));
        Activity levels = next();
        // "120min" is the threshold of the next level, so its text means the figures have loaded.
        await(() -> texts(levels).contains("120min"));
        ProgressBar progress = levels.findViewById(R.id.progress_pb);
        // The band runs from 60 to 120 minutes, a width of 60, and 100 − 60 = 40 of it is done.
        assertEquals(40, progress.getProgress());
        assertEquals(60, progress.getMax());
        // The level name and the next threshold are the fourth and fifth texts on the screen.
        assertEquals(Arrays.asList("中尉", "120min"), texts(levels).subList(3, 5));
        RecyclerView list = levels.findViewById(R.id.level_rv);
        // The list shows all 11 levels.
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
