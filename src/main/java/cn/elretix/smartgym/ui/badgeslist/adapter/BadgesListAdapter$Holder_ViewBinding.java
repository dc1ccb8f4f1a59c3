/*
 * Looks up a badge row's four views by id and stores them in the holder's fields. unbind clears
 * those fields so the holder keeps no views, and it may run only once.
 */
package cn.elretix.smartgym.ui.badgeslist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class BadgesListAdapter$Holder_ViewBinding implements Unbinder {
  private BadgesListAdapter.Holder target;

  @UiThread
  public BadgesListAdapter$Holder_ViewBinding(BadgesListAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type, so the row layout must contain all four ids.
    target.badges_ll = Utils.findRequiredViewAsType(source, R.id.badges_ll, "field 'badges_ll'", LinearLayout.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.union_tv = Utils.findRequiredViewAsType(source, R.id.union_tv, "field 'union_tv'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgesListAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badges_ll = null;
    target.num_tv = null;
    target.union_tv = null;
    target.text = null;
  }
}
