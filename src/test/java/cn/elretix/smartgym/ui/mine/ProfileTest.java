/*
 * Exercises the personal info screen and logout. edit fills a field through its edit dialog and
 * confirms it. personInfo opens the screen from Mine and waits for the name, so every check reads
 * loaded values. Saves are tried against a refusing server, with an empty height, and with valid
 * values that must survive reopening while the age set through the API stays as it was. Logout is
 * caught through a security manager that turns the process exit into an exception.
 */
package cn.elretix.smartgym.ui.mine;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import cn.elretix.api.API;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.personinfo.PersonInfoActivity;
import cn.elretix.smartgym.ui.setting.SettingActivity;
import cn.elretix.utils.file.SaveUtil;

import static cn.elretix.smartgym.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static void edit(Activity screen, int field, String value) {
        click(screen, field);
        ((EditText) dialog().findViewById(R.id.content_et)).setText(value);
        // The dialog is looked up again for the confirm click; the helper only knows whichever
        // dialog was shown last.
        click(dialog().findViewById(R.id.confirm_tv));
    }

    private static Activity personInfo(Activity home) {
        click(page(home, MineFragment.class).findViewById(R.id.person_ll));
        Activity info = next();
        assertTrue(info instanceof PersonInfoActivity);
        TextView name = info.findViewById(R.id.name_tv);
        // An empty name means the info request hasn't answered yet, and fields read before then
        // would be blank.
        await(() -> name.getText().length() > 0);
        return info;
    }

    @Test
    public void personInfoSavesHeightWeightAndMotto() throws Exception {
        Activity home = home();
        login(home, "unionWang", "小王");
        // The age, which this screen doesn't show, was set elsewhere.
        API.get().myInfoUpdate(35, 0, 0, "").execute();
        Activity info = personInfo(home);
        assertEquals("小王", ((TextView) info.findViewById(R.id.name_tv)).getText().toString());
        // A save that the server refuses, or whose answer breaks off, says so.
        for (int status : new int[]{500, 0}) {
            server().fail("My/myInfoUpdate", status);
            click(info, R.id.save_btn);
            await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
            // Resetting the toast record keeps the next wait from matching this round's toast, and
            // reopening the screen starts each round from freshly loaded values.
            ShadowToast.reset();
            back();
            info = personInfo(home);
        }
        edit(info, R.id.height_tv, "");
        click(info, R.id.save_btn);
        // Read with no wait right after the click, so the empty height is refused on the spot.
        assertEquals("请输入身高和体重", ShadowToast.getTextOfLatestToast());
        edit(info, R.id.height_tv, "175");
        edit(info, R.id.weight_tv, "68");
        ((EditText) info.findViewById(R.id.schame_tv)).setText("每天跑五公里");
        click(info, R.id.save_btn);
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        back();
        Activity again = personInfo(home);
        // The whole numbers typed in come back as "175.0" and "68.0".
        assertEquals("175.0", ((TextView) again.findViewById(R.id.height_tv)).getText().toString());
        assertEquals("68.0", ((TextView) again.findViewById(R.id.weight_tv)).getText().toString());
        assertEquals("每天跑五公里", ((EditText) again.findViewById(R.id.schame_tv)).getText().toString());
        // "6/140" counts the six characters of the motto against a limit of 140.
        assertEquals("6/140", ((TextView) again.findViewById(R.id.count_tv)).getText().toString());
        // The age set beforehand is still 35, so saving this screen leaves the field it doesn't
        // show untouched.
        assertEquals(35, API.get().myInfo().execute().body().msg.age);
    }

    @Test
    public void logoutClearsTheLoginAndEndsTheApp() {
        Activity home = home();
        login(home, "unionZhao", "小赵");
        click(home, R.id.setting_iv);
        Activity settings = next();
        assertTrue(settings instanceof SettingActivity);
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.version_tv)).getText().toString());
        SecurityManager system = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Turning the exit into a SecurityException that carries the status lets the test live
            // past the app ending itself and check that it exited with 0.
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // An empty checkPermission allows every other check, including putting the previous
            // manager back in the finally block.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(settings, R.id.exit_btn);
            fail("the app goes on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring in finally keeps this manager out of later tests even when the click does
            // not exit.
            System.setSecurityManager(system);
            // ButterKnife takes clicks again once the main looper has run.
            idle();
        }
        // Both the sign and the WeChat data must already be wiped by the time the app exits.
        assertEquals("", SaveUtil.getString(home, "sign"));
        assertEquals("", SaveUtil.getString(home, "wx"));
    }
}
