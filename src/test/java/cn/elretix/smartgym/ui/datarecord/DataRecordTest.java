/*
 * Robolectric tests of the data-record screen opened from the Mine page's day entry. Each test
 * logs in, posts records with Records.record and walks the screen's three tabs. The first sets a
 * target through the dialog's plus and minus, then checks the percent, the chart and the monthly
 * list. The second makes the plan, a list page and a chart answer fail or come late, and checks
 * that the next try still works. Both end with settle, so answers still in flight land inside
 * their own test.
 */
package cn.elretix.smartgym.ui.datarecord;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import cn.elretix.api.API;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.mine.MineFragment;

import static cn.elretix.smartgym.AppRun.*;
import static cn.elretix.smartgym.Records.pull;
import static cn.elretix.smartgym.Records.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataRecordTest {

    @Test
    public void aTargetSetWithPlusAndMinusAndARecordUnderItsMonth() throws Exception {
        Activity home = home();
        login(home, "unionPlan", "小王");
        record(API.SIGN, 600, 150);
        click(page(home, MineFragment.class).findViewById(R.id.day_ll));
        Activity data = next();
        // Three plus steps and one minus, then upload. The assertion below finds the target at
        // 200.
        click(data, R.id.fl_add_dest);
        Dialog target = dialog();
        click(target.findViewById(R.id.add_tv));
        click(target.findViewById(R.id.add_tv));
        click(target.findViewById(R.id.add_tv));
        click(target.findViewById(R.id.sub_iv));
        click(target.findViewById(R.id.upload_tv));
        // Waits for the consumed value before reading the first seven texts of the fragment.
        await(() -> texts(data).contains("150"));
        // Percent done, target, consumed, percent done.
        assertEquals(Arrays.asList("75", "%", "今日完成", "重新设定目标", "200", "150", "75"), texts(data.findViewById(R.id.fragment)).subList(0, 7));

        TabLayout tabs = data.findViewById(R.id.tab_club);
        // A tab is clicked through the parent of its custom view, which is the tab's own view.
        click((View) tabs.getTabAt(1).getCustomView().getParent());
        // The chart tab shows values as floats, so 150 appears as "150.0".
        await(() -> texts(data).contains("150.0"));
        assertEquals("10.0", texts(data.findViewById(R.id.tv_time)).get(0));
        // The record's distance in km, as posted.
        assertEquals("10.0", texts(data.findViewById(R.id.tv_dis)).get(0));

        click((View) tabs.getTabAt(2).getCustomView().getParent());
        await(() -> texts(data).contains("150.0cal"));
        List<String> list = texts(data.findViewById(R.id.rv_data_list));
        // The header uses the current month, so the record must fall in this month.
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月"));
        assertEquals(Arrays.asList(month, "总消耗150.0cal"), list.subList(0, 2));
        assertEquals("150.0cal", list.get(3));
        // The list's next page is still on its way: it lands here, not in the next test.
        settle();
    }

    @Test
    public void answersThatFailOrComeLateLeaveTheScreenToTheNextTry() throws Exception {
        Activity home = home();
        login(home, "unionPages", "小陈");
        // 21 records fill more than one page of the list, so a later page is still left to fetch.
        for (int i = 0; i < 21; i++) {
            record(API.SIGN, 600, 100);
        }
        // The server fails the plan: the screen offers to set a target.
        server().fail("My/myPlan", 500);
        click(page(home, MineFragment.class).findViewById(R.id.day_ll));
        Activity data = next();
        // Lets the failed plan answer arrive before the target entry is checked.
        settle();
        assertEquals(View.VISIBLE, data.findViewById(R.id.fl_add_dest).getVisibility());
        // An emptied field: the steps and the upload do nothing, and the dialog stays.
        click(data, R.id.fl_add_dest);
        Dialog target = dialog();
        ((EditText) target.findViewById(R.id.count_tv)).setText("");
        click(target.findViewById(R.id.sub_iv));
        click(target.findViewById(R.id.add_tv));
        click(target.findViewById(R.id.upload_tv));
        assertTrue(target.isShowing());
        target.dismiss();

        // Two pages of the list (a title and 20 records); the third fails on the network, and
        // the next pull up asks for it again.
        TabLayout tabs = data.findViewById(R.id.tab_club);
        click((View) tabs.getTabAt(2).getCustomView().getParent());
        RecyclerView list = data.findViewById(R.id.rv_data_list);
        await(() -> list.getAdapter().getItemCount() == 21);
        // Scrolls to the bottom so pulling the refresh layout up asks for the next page.
        list.scrollBy(0, 100_000);
        server().fail("Record/dataRecord", 0);
        pull(data.findViewById(R.id.refresh_layout), -400);
        // The first pull's network failure lands here, before the second pull retries the same
        // page.
        settle();
        pull(data.findViewById(R.id.refresh_layout), -400);
        // 22 rows: the 21 shown before plus the record the retried page brings.
        await(() -> list.getAdapter().getItemCount() == 22);

        // The user leaves the chart before its answer comes (the stub server answers no one while
        // the test holds it).
        synchronized (server()) {
            // Both steps run while the lock is held, so the chart's request is still pending when
            // the screen closes.
            click((View) tabs.getTabAt(1).getCustomView().getParent());
            back();
        }
        // The late answer reaches the closed screen here.
        settle();
    }
}
