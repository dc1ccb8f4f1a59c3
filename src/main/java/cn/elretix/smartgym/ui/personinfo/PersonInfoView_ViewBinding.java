/*
 * Connects PersonInfoView to its inflated layout: the constructor looks up each annotated view by
 * id, stores it in the matching field, and wires click listeners that call the view's handler
 * methods. Views with a listener are also kept in private fields so that unbind can detach them.
 * unbind then clears every field and listener, and may run only once per binding.
 */
package cn.elretix.smartgym.ui.personinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class PersonInfoView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding already released.
     */
    private PersonInfoView target;

    /**
     * Each of these eight fields holds a clickable view so unbind can remove its listener.
     */
    private View view2131755156;
    private View view2131755283;
    private View view2131755237;
    private View view2131755287;
    private View view2131755288;
    private View view2131755217;
    private View view2131755151;
    private View view2131755152;

    @UiThread
    public PersonInfoView_ViewBinding(final PersonInfoView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not an ImageView, so
        // a layout change shows up at bind time.
        target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
        // One lookup serves both the field and the click handler; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'name_tv'");
        target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
        view2131755156 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap on the name opens one
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.name_tv();
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_tv, "field 'sex_tv' and method 'sex_tv'");
        target.sex_tv = Utils.castView(view, R.id.sex_tv, "field 'sex_tv'", TextView.class);
        view2131755283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sex_tv();
            }
        });
        // birthday_tv is only a field; it gets no click handler.
        target.birthday_tv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthday_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'city_tv'");
        target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
        view2131755237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.city_tv();
            }
        });
        view = Utils.findRequiredView(source, R.id.height_tv, "field 'height_tv' and method 'height_tv'");
        target.height_tv = Utils.castView(view, R.id.height_tv, "field 'height_tv'", TextView.class);
        view2131755287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.height_tv();
            }
        });
        view = Utils.findRequiredView(source, R.id.weight_tv, "field 'weight_tv' and method 'weight_tv'");
        target.weight_tv = Utils.castView(view, R.id.weight_tv, "field 'weight_tv'", TextView.class);
        view2131755288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weight_tv();
            }
        });
        target.schame_tv = Utils.findRequiredViewAsType(source, R.id.schame_tv, "field 'schame_tv'", EditText.class);
        target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
        // save_btn, back_iv and share_iv have handlers but no fields, so only the listener's view
        // is stored.
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'save_btn'");
        view2131755217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save_btn();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
        view2131755151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back_iv();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_iv, "method 'share_iv'");
        view2131755152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share_iv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets target be nulled first, so a second call throws instead of clearing
        // twice.
        PersonInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops PersonInfoView from holding views after unbind.
        target.head_iv = null;
        target.name_tv = null;
        target.sex_tv = null;
        target.birthday_tv = null;
        target.city_tv = null;
        target.height_tv = null;
        target.weight_tv = null;
        target.schame_tv = null;
        target.count_tv = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds target.
        view2131755156.setOnClickListener(null);
        view2131755156 = null;
        view2131755283.setOnClickListener(null);
        view2131755283 = null;
        view2131755237.setOnClickListener(null);
        view2131755237 = null;
        view2131755287.setOnClickListener(null);
        view2131755287 = null;
        view2131755288.setOnClickListener(null);
        view2131755288 = null;
        view2131755217.setOnClickListener(null);
        view2131755217 = null;
        view2131755151.setOnClickListener(null);
        view2131755151 = null;
        view2131755152.setOnClickListener(null);
        view2131755152 = null;
    }
}
