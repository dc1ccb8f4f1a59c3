package cn.elretix.smartgym;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.elretix.smartgym.ui.mine.MineFragment;
import cn.elretix.smartgym.youbu.wxapi.WXEntryActivity;
import cn.elretix.stub.server.StubServer;
import cn.elretix.utils.file.SaveUtil;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app in Robolectric as a user would: launches it, opens the screens it starts, waits
 * for the answers of the stub server, and reads or shoots what a screen shows.
 */
public class AppRun {

    private static StubServer server;

    /**
     * The stub server, started once for the whole run: API keeps the Retrofit of its first call,
     * and with it the server's address.
     */
    public static StubServer server() {
        try {
            if (server == null) {
                // As on a phone: Retrofit then answers on the main thread, as the screens expect.
                System.setProperty("java.vm.name", "Dalvik");
                server = StubServer.start();
            }
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Set by the start: every screen opened is printed and drawn. */
    public static boolean shooting;

    /** The screens open now, the top one first. */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    public static Activity launch() {
        screens.clear();
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Launches the app as a new user and goes through the guide to Home. */
    public static Activity home() {
        server();
        ViewPager pages = launch().findViewById(R.id.guide_vp);
        pages.setCurrentItem(2, false);
        idle();
        if (shooting) {
            shoot(pages, "GuideActivity-3");
        }
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) {
                click(pages.getChildAt(i));
            }
        }
        screens.clear();
        Activity home = next();
        settle();
        return home;
    }

    /** Opens a screen over the one on top, which pauses and, covered, stops, as the system would. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!screens.isEmpty()) {
                screens.peek().pause();
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            if (!screens.isEmpty()) {
                screens.peek().stop();
            }
            screens.push(screen);
            idle();
            if (shooting) {
                shoot(screen.get());
            }
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Leaves the top screen with the back key (or as it finished itself) and returns to the one
     * below, which restarts and resumes.
     */
    public static Activity back() {
        ActivityController<? extends Activity> top = screens.pop();
        if (!top.get().isFinishing()) {
            top.get().onBackPressed();
            idle();
        }
        top.pause();
        screens.peek().restart().resume();
        top.stop().destroy();
        idle();
        return screens.peek().get();
    }

    /**
     * Logs in with WeChat from the Mine tab of Home, playing WeChat's part: its app is installed,
     * the user agrees, and WeChat hands WXEntryActivity the answer with a code for this user.
     */
    public static void login(Activity home, String unionid, String nickname) {
        installWeChat();
        server().wechatUser("code-" + unionid, unionid, nickname, "http://localhost/" + unionid + ".png");
        click(home, R.id.mine_ll);
        click(page(home, MineFragment.class).findViewById(R.id.login_tv));
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "code-" + unionid);
        await(() -> !SaveUtil.getString(home, "sign").isEmpty() && !SaveUtil.getString(home, "devices").isEmpty());
    }

    /** The view of the page (a fragment) of that type that a screen holds. */
    public static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** WeChat's app is on the phone. */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat answers the app's SendAuth request, as its app does, through WXEntryActivity. */
    public static void wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        WXEntryActivity entry = (WXEntryActivity) open(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        entry.onResp(resp);
        back();
    }

    /** Opens the screen that the app started last, as the system would. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        return open(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on, as the time passes on a phone. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, while the stub server answers. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    /** Waits a while for answers that may come and lets animations end, as a user looks at a screen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 800;
        await(() -> System.currentTimeMillis() > end);
        idleFor(1000);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing handled the click on " + view);
        }
        idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts that a screen shows, in the order of its views. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Prints what the window shows and draws it into target/screens/NAME.png. */
    public static void shoot(View window, String name) {
        // Draws first, as the screen would, so that scrolls (a pager's page change) run to their end.
        for (int i = 0; i < 3; i++) {
            window.draw(new Canvas(Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888)));
            idleFor(400);
        }
        System.out.println("== " + name + ": " + String.join(" | ", texts(window)));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void shoot(Activity activity) {
        shoot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }
}
