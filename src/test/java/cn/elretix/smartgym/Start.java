/*
 * Walks the app once with shooting on. It opens Home and captures it, then clicks the five tabs in
 * turn and captures the decor view under a Home-<name> label after each. Last, it binds a
 * treadmill from Home and captures Home again. The tabs and names arrays are matched by index, so
 * they must keep the same length and order.
 */
package cn.elretix.smartgym;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static cn.elretix.smartgym.AppRun.*;

/**
 * The start (no test): `mvn -q test -Dtest=Start` starts the stub server, launches the app as a
 * new user, goes through the guide to Home and each of its tabs, then brings a treadmill stand-in
 * in range, logs in and binds it through the search as a user does (AppRun.treadmill), so that
 * Home shows it connected; it prints every screen's texts and draws it into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        shooting = true;
        Activity home = home();
        settle();
        shoot(home);
        int[] tabs = {R.id.fitness_ll, R.id.shop_ll, R.id.binddevice_ll, R.id.ranking_ll, R.id.mine_ll};
        String[] names = {"fitness", "shop", "device", "ranking", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            settle();
            shoot(home.getWindow().getDecorView(), "Home-" + names[i]);
        }
        // The treadmill is bound only after every tab is captured, so the tab captures show Home
        // with no device connected.
        treadmill(home);
        settle();
        shoot(home.getWindow().getDecorView(), "Home-treadmill");
    }
}
