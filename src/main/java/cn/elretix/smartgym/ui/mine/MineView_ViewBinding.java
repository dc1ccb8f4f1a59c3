/*
 * Connects MineView to the views of an inflated layout. The constructor looks up each required
 * view by id, checks its type, stores it in the target's field, and installs a
 * DebouncingOnClickListener that calls the matching MineView method. It also keeps every clickable
 * view in its own field, so unbind can remove those listeners and null the target's fields. unbind
 * works once; a second call throws.
 */
package cn.elretix.smartgym.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class MineView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MineView target;

    /**
     * Each of these fields holds one clickable view; views that have only a click method and no
     * MineView field are reachable for unbind only through them.
     */
    private View view2131755282;
    private View view2131755360;
    private View view2131755366;
    private View view2131755364;
    private View view2131755363;
    private View view2131755362;
    private View view2131755361;
    private View view2131755309;

    @UiThread
    public MineView_ViewBinding(final MineView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the text naming the field
        // and method goes into that error message.
        view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'personInfo'");
        // castView checks that the view is an ImageView before it is assigned to headIv.
        target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", ImageView.class);
        view2131755282 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls personInfo once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personInfo();
            }
        });
        // name_tv, level_tv and info_ll have no click method, so a typed lookup is enough and no
        // view is kept for unbind.
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
        target.info_ll = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'info_ll'", RelativeLayout.class);
        // login_tv carries both a field and a click method, so like head_iv it is cast and also
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'login_tv'");
        target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", LinearLayout.class);
        view2131755360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login_tv();
            }
        });
        // person_ll and the rows after it bind only a method, so none of them sets a MineView
        // field.
        view = Utils.findRequiredView(source, R.id.person_ll, "method 'person_ll'");
        view2131755366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.person_ll();
            }
        });
        view = Utils.findRequiredView(source, R.id.mydevice_ll, "method 'mydevice_ll'");
        view2131755364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mydevice_ll();
            }
        });
        view = Utils.findRequiredView(source, R.id.badges_ll, "method 'badges_ll'");
        view2131755363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.badges_ll();
            }
        });
        view = Utils.findRequiredView(source, R.id.level_ll, "method 'level_ll'");
        view2131755362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.level_ll();
            }
        });
        view = Utils.findRequiredView(source, R.id.day_ll, "method 'day_ll'");
        view2131755361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.day_ll();
            }
        });
        view = Utils.findRequiredView(source, R.id.diary_ll, "method 'diary_ll'");
        view2131755309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.diary_ll();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first, so a repeated call fails at the guard
        // instead of touching cleared fields.
        MineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops MineView from holding views after unbinding.
        target.headIv = null;
        target.name_tv = null;
        target.level_tv = null;
        target.info_ll = null;
        target.login_tv = null;

        // Removing each listener breaks the link from the view to its listener, which refers to
        // target; each field is then nulled so this binding holds no views.
        view2131755282.setOnClickListener(null);
        view2131755282 = null;
        view2131755360.setOnClickListener(null);
        view2131755360 = null;
        view2131755366.setOnClickListener(null);
        view2131755366 = null;
        view2131755364.setOnClickListener(null);
        view2131755364 = null;
        view2131755363.setOnClickListener(null);
        view2131755363 = null;
        view2131755362.setOnClickListener(null);
        view2131755362 = null;
        view2131755361.setOnClickListener(null);
        view2131755361 = null;
        view2131755309.setOnClickListener(null);
        view2131755309 = null;
    }
}
