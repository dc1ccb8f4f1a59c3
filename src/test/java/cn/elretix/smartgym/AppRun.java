/*
 * A test driver that plays the app the way a user would under Robolectric. It keeps its own stack
 * of ActivityController screens: launch() starts it, open() and next() push screens in the
 * system's pause, resume and stop order, and back() pops them the same way. The stub server is
 * started once and shared. login(), treadmill() and anotherPhone() build on click, await and the
 * stack to reach the states tests need, and shooting makes each opened screen print its texts and
 * save a drawing.
 */
package cn.elretix.smartgym;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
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
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.elretix.smartgym.ui.connectdevice.ConnectDeviceFragment;
import cn.elretix.smartgym.ui.mine.MineFragment;
import cn.elretix.smartgym.youbu.wxapi.WXEntryActivity;
import cn.elretix.stub.device.Treadmill;
import cn.elretix.stub.server.StubServer;
import cn.elretix.utils.file.SaveUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

    /**
     * Null until the first server() call, then kept for the rest of the run.
     */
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
            // A failed start is rethrown unchecked, so callers need not declare IOException.
            throw new IllegalStateException(e);
        }
    }

    /** Set by the start: every screen opened is printed and drawn. */
    public static boolean shooting;

    /** The screens open now, the top one first. */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    public static Activity launch() {
        // A fresh launch forgets screens from an earlier run; their controllers are left as they
        // are.
        screens.clear();
        // Bluetooth is on, as the phone's user has it (Robolectric's adapter starts off).
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Context app = RuntimeEnvironment.getApplication();
        // Opens whatever activity the package manager gives as the package's launch intent.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Launches the app as a new user and goes through the guide to Home. */
    public static Activity home() {
        server();
        ViewPager pages = launch().findViewById(R.id.guide_vp);
        // Jumps straight to the third page with no scroll animation.
        pages.setCurrentItem(2, false);
        idle();
        if (shooting) {
            shoot(pages, "GuideActivity-3");
        }
        // Every page view with a click listener is clicked, so the button that leaves the guide is
        // found without its id.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) {
                click(pages.getChildAt(i));
            }
        }
        // Drops the guide from the stack, so Home becomes the bottom screen and back() never
        // returns to the guide.
        screens.clear();
        Activity home = next();
        // Lets Home's first requests to the stub server come back before the test goes on.
        settle();
        return home;
    }

    /** Opens a screen over the one on top, which pauses and, covered, stops, as the system would. */
    public static Activity open(Intent intent) {
        try {
            // The screen's class comes from the intent's component, so the intent must name one.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!screens.isEmpty()) {
                // The covered screen pauses before the new one is created and resumed, and stops
                // only afterwards, as the system orders it.
                screens.peek().pause();
            }
            // setup() takes the new screen through create, start and resume and makes it visible.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            if (!screens.isEmpty()) {
                screens.peek().stop();
            }
            screens.push(screen);
            // Runs work the new screen posted while starting.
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
        // Needs a screen under the top one: with only one screen left, peek() has nothing to
        // restart.
        ActivityController<? extends Activity> top = screens.pop();
        // A screen that finished itself gets no back key; any other screen is sent one and the
        // looper is run.
        if (!top.get().isFinishing()) {
            top.get().onBackPressed();
            idle();
        }
        // The top screen pauses, the one below restarts and resumes, and only then is the top one
        // stopped and destroyed.
        top.pause();
        screens.peek().restart().resume();
        top.stop().destroy();
        idle();
        return screens.peek().get();
    }

    /**
     * Logs in with WeChat from the Mine tab of Home, playing WeChat's part: its app is installed,
     * the user agrees, and WeChat hands WXEntryActivity the answer with a code for this user. The
     * user's head image is served by the stub server.
     */
    public static void login(Activity home, String unionid, String nickname) {
        installWeChat();
        // Registers the code that WeChat will hand over, so the stub server maps it to this
        // unionid and nickname.
        server().wechatUser("code-" + unionid, unionid, nickname, "http://localhost:" + server().port() + "/head/" + unionid + ".png");
        click(home, R.id.mine_ll);
        // The login button is looked up in the Mine page's view, which the Mine tab brings up.
        click(page(home, MineFragment.class).findViewById(R.id.login_tv));
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "code-" + unionid);
        // Login counts as done only once the app has saved both a sign and the device list.
        await(() -> !SaveUtil.getString(home, "sign").isEmpty() && !SaveUtil.getString(home, "devices").isEmpty());
    }

    /** The view of the page (a fragment) of that type that a screen holds. */
    public static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The first fragment of the type wins; its view is null if the fragment has not made
            // one.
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
        // After this the package manager finds com.tencent.mm, so a lookup such as
        // AppInfoUtil.isInstalled reports it as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat answers the app's SendAuth request, as its app does, through WXEntryActivity. */
    public static void wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        WXEntryActivity entry = (WXEntryActivity) open(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        // onResp is called on the activity directly, as WeChat's callback would be, and then the
        // screen is left with back().
        entry.onResp(resp);
        back();
    }

    /** Opens the screen that the app started last, as the system would. */
    public static Activity next() {
        // Each call takes the next started intent off Robolectric's queue, so a second call
        // returns the one after it.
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
        // The deadline is ten seconds of wall-clock time, because the stub server answers on its
        // own threads in real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idle() runs the callbacks that answers posted to the main looper, and the short
            // sleep gives the server threads time.
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle runs work posted by the callback that made the condition true.
        idle();
    }

    /** Waits a while for answers that may come and lets animations end, as a user looks at a screen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 800;
        // 800 ms of real time for late answers, then a second of looper time for animations.
        await(() -> System.currentTimeMillis() > end);
        idleFor(1000);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        // performClick returns false when no listener handled the click, which fails the test
        // instead of letting it pass silently.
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
        // A hidden view hides its whole subtree, so nothing below it is collected.
        if (!view.isShown()) {
            return texts;
        }
        // Only non-empty texts that are at least partly on screen count, collected in depth-first
        // order.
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
        look(window);
        System.out.println("== " + name + ": " + String.join(" | ", texts(window)));
        // Width and height are at least 1, since a bitmap cannot be made with a zero side, as a
        // view has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the window as the screen would, so that scrolls (a pager's page change) run to their end. */
    public static void look(View window) {
        // Three draws 400 ms apart give a pager's scroll time to reach its end.
        for (int i = 0; i < 3; i++) {
            window.draw(new Canvas(Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888)));
            idleFor(400);
        }
    }

    public static void look(Activity activity) {
        look(activity.getWindow().getDecorView());
    }

    public static void shoot(Activity activity) {
        shoot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    /** Taps the text shown in that view tree: the nearest view around it that takes a tap. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        // Climbs from the matched text to the nearest ancestor with a click listener, e.g. a list
        // row whose label has none.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Uses the same visibility rules as texts(), so only text a user could see is tapped; the
        // first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap: down, then up, on the view. */
    public static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Unlike click(), the events go through touch dispatch at point (1, 1), with the up event
        // 50 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /**
     * Treadmills that treadmill() brought in range so far: each gets its own address,
     * 00:F1:00:00:00:NN (a test that makes its own treadmills uses other addresses), and the user
     * it logs in, if any, its own unionid.
     */
    private static int treadmills;

    /**
     * Gets a bound, connected treadmill, the way a user does it, and returns its stand-in (a test
     * reads its state and the frames it received). Logs in a new user first unless someone is
     * logged in. A new treadmill (its own address, second octet F1) comes in range; on Home's
     * device tab the user opens the search, picks it, taps Bind, waits on the connecting screen
     * and taps Bind on the binding screen; Home then shows it connected on its first page.
     * Bluetooth is on (launch()).
     */
    public static Treadmill treadmill(Activity home) {
        // Counts up from 1. The third call makes 00:F1:00:00:00:03 and, if needed, user runner3,
        // and %02X writes 10 as 0A.
        int n = ++treadmills;
        if (SaveUtil.getString(home, "sign").isEmpty()) {
            login(home, "runner" + n, "跑者" + n);
        }
        Treadmill treadmill = new Treadmill(String.format("00:F1:00:00:00:%02X", n), "跑步机");
        click(home, R.id.binddevice_ll);
        click(page(home, ConnectDeviceFragment.class).findViewById(R.id.search_ll));
        // next() opens the search screen that the search button started.
        Activity search = next();
        // The treadmill starts advertising only once the search screen is up.
        treadmill.advertise();
        RecyclerView list = search.findViewById(R.id.devicelist_rv);
        // Waits until the found device appears as a row, then picks the first row.
        await(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        click(search, R.id.bind_btn);
        // Leaves the search screen, opens the connecting screen it started, and gives that screen
        // five seconds of looper time.
        back();
        next();
        idleFor(5000);
        back();
        // After the connecting screen closes, the binding screen it started is opened and its Bind
        // button tapped.
        click(next(), R.id.bind_btn);
        // Binding is done once the saved device list names this address.
        await(() -> SaveUtil.getString(home, "devices").contains(treadmill.address));
        back();
        return treadmill;
    }

    /**
     * Calls the stub server as another user's phone would, logged in as unionid (the user is made
     * on first use): a path of cn.elretix.api.worker with its parameters as name, value pairs.
     * Returns the answer's JSON. E.g. anotherPhone("unionZhou", "My/deviceBinding", "mac", mac,
     * "deviceType", "2", "deviceName", "跑步机") binds a treadmill to someone else.
     */
    public static String anotherPhone(String unionid, String path, String... params) {
        // Logs in over plain HTTP, with the unionid also used as the nickname, and takes the sign
        // from the answer's msg.
        String sign = new Gson().fromJson(get("App/appLogin?unionid=" + unionid + "&nickname=" + unionid), JsonObject.class)
                .getAsJsonObject("msg").get("sign").getAsString();
        StringBuilder query = new StringBuilder(path + "?sign=" + sign);
        // Params are read in pairs, so their count must be even. Only values are URL-encoded;
        // names, the path and the unionid go in as given.
        for (int i = 0; i < params.length; i += 2) {
            query.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return get(query.toString());
    }

    private static String get(String pathAndQuery) {
        // A blocking GET on the calling thread, with the body decoded as UTF-8.
        try (InputStream in = new URL("http://localhost:" + server().port() + "/" + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user leaves the app from the top screen and comes back to it: it stops, then restarts and resumes. */
    public static void leaveAndReturn() {
        // Only the top screen goes through stop and restart; the screens below stay stopped.
        screens.peek().pause().stop();
        screens.peek().restart().resume();
        idle();
    }
}
