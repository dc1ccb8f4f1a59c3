/*
 * Connects ClubCreateView to its layout. The constructor finds the two edit fields and the counter
 * by id and sets them on the view. It then attaches debouncing click listeners to the back and
 * save views, which call back_iv and save_btn. unbind reverses this once, clearing the fields and
 * the listeners.
 */
package cn.elretix.smartgym.ui.clubcreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ClubCreateView_ViewBinding implements Unbinder {
    private ClubCreateView target;

    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    private View backView;
    private View saveView;

    @UiThread
    public ClubCreateView_ViewBinding(final ClubCreateView target, View source) {
        this.target = target;

        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
        target.schame_et = Utils.findRequiredViewAsType(source, R.id.schame_et, "field 'schame_et'", EditText.class);
        target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);

        View view;
        // findRequiredView fails if the id is absent from the layout, so both buttons must exist.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back_iv();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'save_btn'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.save_btn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubCreateView target = this.target;
        // A repeated unbind throws here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_et = null;
        target.schame_et = null;
        target.count_tv = null;

        // Removing the listeners stops late clicks from calling into the unbound view.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
