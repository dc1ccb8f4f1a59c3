/*
 * Wires a ranking row holder to its views. The constructor finds each required view in the row by
 * id, casts it and stores it on the holder, and unbind later drops those references.
 */
package cn.elretix.smartgym.ui.clubchat.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public final class ActiviteRankingAdapter$Hollder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which marks the binding as cleared.
     */
    private ActiviteRankingAdapter.Hollder target;

    @UiThread
    public ActiviteRankingAdapter$Hollder_ViewBinding(ActiviteRankingAdapter.Hollder target,
            View source) {
        this.target = target;

        target.item_bg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'item_bg'", ImageView.class);
        target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
        target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.calorie_tv = Utils.findRequiredViewAsType(source, R.id.calorie_tv, "field 'calorie_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ActiviteRankingAdapter.Hollder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_bg = null;
        target.number_tv = null;
        target.head_iv = null;
        target.name_tv = null;
        target.calorie_tv = null;
    }
}
