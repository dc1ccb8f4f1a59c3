package cn.elretix.smartgym;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static cn.elretix.smartgym.AppRun.*;

/**
 * The start (no test): `mvn -q test -Dtest=Start` starts the stub server, launches the app as a
 * new user, goes through the guide to Home and each of its tabs, printing every screen's texts and
 * drawing it into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        server();
        Activity guide = launch();
        shoot(guide);
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        pages.setCurrentItem(2, false);
        idle();
        shoot(pages, "GuideActivity-3");
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) {
                click(pages.getChildAt(i));
            }
        }
        Activity home = next();
        settle();
        shoot(home);
        int[] tabs = {R.id.fitness_ll, R.id.shop_ll, R.id.binddevice_ll, R.id.ranking_ll, R.id.mine_ll};
        String[] names = {"fitness", "shop", "device", "ranking", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            settle();
            shoot(home.getWindow().getDecorView(), "Home-" + names[i]);
        }
    }
}
