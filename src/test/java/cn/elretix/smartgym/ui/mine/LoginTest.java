package cn.elretix.smartgym.ui.mine;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.elretix.api.API;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.ranking.view.RankFragment;
import cn.elretix.utils.file.SaveUtil;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void weChatLoginFromMineShowsTheUser() {
        Activity home = home();
        login(home, "unionLi", "小李");
        assertEquals(SaveUtil.getString(home, "sign"), API.SIGN);
        assertTrue(SaveUtil.getString(home, "wx").contains("unionLi"));
        TextView name = page(home, MineFragment.class).findViewById(R.id.name_tv);
        await(() -> "小李".equals(name.getText().toString()));
        assertEquals("{}", SaveUtil.getString(home, "devices"));
    }

    @Test
    public void aLaterLaunchLogsInAgainAndRefreshesTheDevices() throws Exception {
        Activity home = home();
        login(home, "unionSun", "小孙");
        // Meanwhile the user binds a treadmill from another phone.
        API.get().deviceBinding("paobuji", "00:F1:00:00:07:01", "2", "跑步机").execute();
        launch();
        idleFor(3000);
        Activity again = next();
        await(() -> SaveUtil.getString(again, "devices").contains("00:F1:00:00:07:01"));
        assertEquals(SaveUtil.getString(again, "sign"), API.SIGN);
    }

    @Test
    public void aCancelledWeChatAnswerLogsNobodyIn() {
        Activity home = home();
        installWeChat();
        click(home, R.id.ranking_ll);
        click(page(home, RankFragment.class).findViewById(R.id.login_tv));
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        settle();
        assertEquals("", SaveUtil.getString(home, "sign"));
        assertEquals(0, SaveUtil.getInt(home, "weixin"));
    }
}
