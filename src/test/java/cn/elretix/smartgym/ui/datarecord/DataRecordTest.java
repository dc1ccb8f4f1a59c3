package cn.elretix.smartgym.ui.datarecord;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.view.View;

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
import static cn.elretix.smartgym.Records.record;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataRecordTest {

    @Test
    public void aTargetSetWithPlusAndMinusAndARecordUnderItsMonth() throws Exception {
        Activity home = home();
        login(home, "unionPlan", "小王");
        record(API.SIGN, 600, 150);
        click(page(home, MineFragment.class).findViewById(R.id.day_ll));
        Activity data = next();
        click(data, R.id.fl_add_dest);
        Dialog target = dialog();
        click(target.findViewById(R.id.add_tv));
        click(target.findViewById(R.id.add_tv));
        click(target.findViewById(R.id.add_tv));
        click(target.findViewById(R.id.sub_iv));
        click(target.findViewById(R.id.upload_tv));
        await(() -> texts(data).contains("150"));
        // Percent done, target, consumed, percent done.
        assertEquals(Arrays.asList("75", "%", "今日完成", "重新设定目标", "200", "150", "75"), texts(data.findViewById(R.id.fragment)).subList(0, 7));

        TabLayout tabs = data.findViewById(R.id.tab_club);
        click((View) tabs.getTabAt(1).getCustomView().getParent());
        await(() -> texts(data).contains("150.0"));
        assertEquals("10.0", texts(data.findViewById(R.id.tv_time)).get(0));
        // The record's distance in km, as posted.
        assertEquals("10.0", texts(data.findViewById(R.id.tv_dis)).get(0));

        click((View) tabs.getTabAt(2).getCustomView().getParent());
        await(() -> texts(data).contains("150.0cal"));
        List<String> list = texts(data.findViewById(R.id.rv_data_list));
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月"));
        assertEquals(Arrays.asList(month, "总消耗150.0cal"), list.subList(0, 2));
        assertEquals("150.0cal", list.get(3));
        // The list's next page is still on its way: it lands here, not in the next test.
        settle();
    }
}
