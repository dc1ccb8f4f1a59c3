/*
 * Binds the left-side chat row holder. The constructor looks up the message text and avatar views
 * by id and stores them on the holder, and unbind clears them.
 */
package cn.elretix.smartgym.ui.clubchat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ChartAdapter$HolderLeft_ViewBinding implements Unbinder {
    private ChartAdapter.HolderLeft target;

    @UiThread
    public ChartAdapter$HolderLeft_ViewBinding(ChartAdapter.HolderLeft target, View source) {
        this.target = target;

        target.message_tv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'message_tv'", TextView.class);
        target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartAdapter.HolderLeft target = this.target;
        // Throws if unbind runs twice, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references here leaves the holder with no bound views.
        target.message_tv = null;
        target.head_iv = null;
    }
}
