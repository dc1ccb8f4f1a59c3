/*
 * Wires a JoinAdapter row holder. The icon_iv, name_tv, id_tv and count_tv views are found by id
 * and assigned to the holder. The club_ll view gets a debouncing listener that passes the clicked
 * view to the holder's club_ll method. unbind removes that listener and clears the fields, and it
 * throws if called a second time.
 */
package cn.elretix.smartgym.ui.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class JoinAdapter$Holder_ViewBinding implements Unbinder {
  private JoinAdapter.Holder target;

  private View clubLlView;

  @UiThread
  public JoinAdapter$Holder_ViewBinding(final JoinAdapter.Holder target, View source) {
    this.target = target;

    View view;
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    // club_ll has no matching field, so only the view reference is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.club_ll, "method 'club_ll'");
    clubLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to LinearLayout, so club_ll in the row layout must be a
        // LinearLayout or the click fails.
        target.club_ll(Utils.<LinearLayout>castParam(p0, "doClick", 0, "club_ll", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinAdapter.Holder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_iv = null;
    target.name_tv = null;
    target.id_tv = null;
    target.count_tv = null;

    clubLlView.setOnClickListener(null);
    clubLlView = null;
  }
}
