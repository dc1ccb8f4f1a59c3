/*
 * Binds the fields and click handlers that HomeView marks with @BindView and @OnClick to views of
 * the inflated layout. The constructor looks up each id under source, casts it to the field's type
 * and stores it on target. The five tab layouts and the share and settings icons also get a
 * debouncing click listener that calls the matching HomeView method. Those seven views are kept in
 * fields so unbind can null every view field of the target and then detach their listeners.
 */
package cn.elretix.smartgym.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class HomeView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private HomeView target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View fitnessLlView;
    private View shopLlView;
    private View bindDeviceLlView;
    private View rankingLlView;
    private View mineLlView;
    private View shareIvView;
    private View settingIvView;

    @UiThread
    public HomeView_ViewBinding(HomeView target, View source) {
        this.target = target;

        // Required lookups throw, with a message naming the field, when the id is missing under
        // source, so every id bound here must exist in the inflated layout.
        target.home_vp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'home_vp'", ViewPager.class);

        // Reused for each view that is both a field and a click target, so one lookup serves both
        // bindings.
        View view;
        view = Utils.findRequiredView(source, R.id.fitness_ll, "field 'fitness_ll' and method 'fitness_ll'");
        // castView checks that the view is a LinearLayout before storing it, and fails with the
        // given description otherwise.
        target.fitness_ll = Utils.castView(view, R.id.fitness_ll, "field 'fitness_ll'", LinearLayout.class);
        fitnessLlView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run again, so a
        // quick double tap runs the handler once. The listener calls the constructor's target
        // parameter, not the field, so it keeps working until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fitness_ll();
            }
        });

        view = Utils.findRequiredView(source, R.id.shop_ll, "field 'shop_ll' and method 'shop_ll'");
        target.shop_ll = Utils.castView(view, R.id.shop_ll, "field 'shop_ll'", LinearLayout.class);
        shopLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shop_ll();
            }
        });

        view = Utils.findRequiredView(source, R.id.binddevice_ll, "field 'binddevice_ll' and method 'binddevice_ll'");
        target.binddevice_ll = Utils.castView(view, R.id.binddevice_ll, "field 'binddevice_ll'", LinearLayout.class);
        bindDeviceLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.binddevice_ll();
            }
        });

        view = Utils.findRequiredView(source, R.id.ranking_ll, "field 'ranking_ll' and method 'ranking_ll'");
        target.ranking_ll = Utils.castView(view, R.id.ranking_ll, "field 'ranking_ll'", LinearLayout.class);
        rankingLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ranking_ll();
            }
        });

        view = Utils.findRequiredView(source, R.id.mine_ll, "field 'mine_ll' and method 'mine_ll'");
        target.mine_ll = Utils.castView(view, R.id.mine_ll, "field 'mine_ll'", LinearLayout.class);
        mineLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mine_ll();
            }
        });

        // Icons and labels only need to be found, so they use the combined find-and-cast call.
        target.fitness_iv = Utils.findRequiredViewAsType(source, R.id.fitness_iv, "field 'fitness_iv'", ImageView.class);
        target.shop_iv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shop_iv'", ImageView.class);
        target.binddevice_iv = Utils.findRequiredViewAsType(source, R.id.binddevice_iv, "field 'binddevice_iv'", ImageView.class);
        target.ranking_iv = Utils.findRequiredViewAsType(source, R.id.ranking_iv, "field 'ranking_iv'", ImageView.class);
        target.mine_iv = Utils.findRequiredViewAsType(source, R.id.mine_iv, "field 'mine_iv'", ImageView.class);
        target.fitness_tv = Utils.findRequiredViewAsType(source, R.id.fitness_tv, "field 'fitness_tv'", TextView.class);
        target.shop_tv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shop_tv'", TextView.class);
        target.binddevice_tv = Utils.findRequiredViewAsType(source, R.id.binddevice_tv, "field 'binddevice_tv'", TextView.class);
        target.ranking_tv = Utils.findRequiredViewAsType(source, R.id.ranking_tv, "field 'ranking_tv'", TextView.class);
        target.mine_tv = Utils.findRequiredViewAsType(source, R.id.mine_tv, "field 'mine_tv'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);

        // The share and settings icons follow the same pattern as the tab layouts: each is stored
        // on target and wired to share_iv or setting_iv.
        view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'share_iv'");
        target.share_iv = Utils.castView(view, R.id.share_iv, "field 'share_iv'", ImageView.class);
        shareIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share_iv();
            }
        });

        view = Utils.findRequiredView(source, R.id.setting_iv, "field 'setting_iv' and method 'setting_iv'");
        target.setting_iv = Utils.castView(view, R.id.setting_iv, "field 'setting_iv'", ImageView.class);
        settingIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting_iv();
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first, so a second unbind sees null and throws
        // instead of running twice.
        HomeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point HomeView must not touch its views, for example through a late
        // deviceConnected call, since every view field is null.
        target.home_vp = null;
        target.fitness_ll = null;
        target.shop_ll = null;
        target.binddevice_ll = null;
        target.ranking_ll = null;
        target.mine_ll = null;
        target.fitness_iv = null;
        target.shop_iv = null;
        target.binddevice_iv = null;
        target.ranking_iv = null;
        target.mine_iv = null;
        target.fitness_tv = null;
        target.shop_tv = null;
        target.binddevice_tv = null;
        target.ranking_tv = null;
        target.mine_tv = null;
        target.title_tv = null;
        target.share_iv = null;
        target.setting_iv = null;
        target.toolbar = null;
        target.tvConnect = null;

        // Listeners are detached from the cached views so a click after unbind can't reach
        // HomeView, and then the references are dropped.
        fitnessLlView.setOnClickListener(null);
        fitnessLlView = null;
        shopLlView.setOnClickListener(null);
        shopLlView = null;
        bindDeviceLlView.setOnClickListener(null);
        bindDeviceLlView = null;
        rankingLlView.setOnClickListener(null);
        rankingLlView = null;
        mineLlView.setOnClickListener(null);
        mineLlView = null;
        shareIvView.setOnClickListener(null);
        shareIvView = null;
        settingIvView.setOnClickListener(null);
        settingIvView = null;
    }
}
