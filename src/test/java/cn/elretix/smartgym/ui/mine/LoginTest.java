/*
 * Covers WeChat sign-in against the local server. A successful login stores the server's sign, the
 * WeChat data and the bound devices, and a later launch signs in again from what was stored. A
 * cancelled answer, or a failure at any step of the chain of access token, user info and app
 * login, leaves the sign empty. A failing user-info request after sign-in must not hide the user
 * on the ranking page.
 */
package cn.elretix.smartgym.ui.mine;

import android.app.Activity;
import android.view.View;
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
        // The stored sign must equal the one the API class holds, so later requests go out as this
        // user.
        assertEquals(SaveUtil.getString(home, "sign"), API.SIGN);
        assertTrue(SaveUtil.getString(home, "wx").contains("unionLi"));
        TextView name = page(home, MineFragment.class).findViewById(R.id.name_tv);
        await(() -> "小李".equals(name.getText().toString()));
        // With no device bound, the devices preference holds an empty JSON object rather than an
        // empty string.
        assertEquals("{}", SaveUtil.getString(home, "devices"));
    }

    @Test
    public void aLaterLaunchLogsInAgainAndRefreshesTheDevices() throws Exception {
        Activity home = home();
        login(home, "unionSun", "小孙");
        // Meanwhile the user binds a treadmill from another phone.
        API.get().deviceBinding("paobuji", "00:F1:00:00:07:01", "2", "跑步机").execute();
        launch();
        // 3000 ms covers the splash, after which Home is the next started activity.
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
        // A cancel carries no code, hence the null.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        settle();
        assertEquals("", SaveUtil.getString(home, "sign"));
        // The "weixin" integer stays 0, so the cancel was not taken as a login.
        assertEquals(0, SaveUtil.getInt(home, "weixin"));
    }

    @Test
    public void aSignInThatFailsOnTheWayLogsNobodyIn() {
        Activity home = home();
        installWeChat();
        server().wechatUser("code-unionZhou", "unionZhou", "小周", "http://localhost:" + server().port() + "/head/unionZhou.png");
        click(home, R.id.ranking_ll);
        View rank = page(home, RankFragment.class);
        // A code that WeChat has already taken: its server answers with an error.
        click(rank.findViewById(R.id.login_tv));
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "code-used");
        settle();
        assertEquals("", SaveUtil.getString(home, "wx"));
        // Each round fails one step of the chain with status 500, and the sign must stay empty
        // whichever of the three broke.
        for (String path : new String[]{"sns/oauth2/access_token", "sns/userinfo", "App/appLogin"}) {
            server().fail(path, 500);
            click(rank.findViewById(R.id.login_tv));
            wechatAnswers(BaseResp.ErrCode.ERR_OK, "code-unionZhou");
            settle();
            assertEquals("", SaveUtil.getString(home, "sign"));
        }
        // Signed in, but the user's info fails: the ranking still shows the user.
        server().fail("My/myInfo", 500);
        click(rank.findViewById(R.id.login_tv));
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "code-unionZhou");
        TextView name = rank.findViewById(R.id.name_tv);
        // Waited for rather than read at once, since the name only arrives after the sign-in
        // answers.
        await(() -> "小周".equals(name.getText().toString()));
    }
}
