/*
 * Wires ClubAddView to its inflated layout: the constructor looks up each widget and click target
 * in source and stores them, and unbind clears them again. The lookups are required, so a layout
 * missing any of these ids fails at construction instead of later. The three click targets are
 * kept in fields so that unbind can detach their listeners.
 */
package cn.elretix.smartgym.ui.clubadd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ClubAddView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value marks the bindings as live.
   */
  private ClubAddView target;

  private View view2131755151;

  private View view2131755202;

  private View view2131755205;

  @UiThread
  public ClubAddView_ViewBinding(final ClubAddView target, View source) {
    this.target = target;

    View view;
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.club_ll = Utils.findRequiredViewAsType(source, R.id.club_ll, "field 'club_ll'", LinearLayout.class);
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view2131755151 = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap runs back_iv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'search_tv'");
    view2131755202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_tv, "method 'join_tv'");
    view2131755205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the check and throws instead of
    // running on nulls.
    ClubAddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_et = null;
    target.club_ll = null;
    target.icon_iv = null;
    target.name_tv = null;
    target.id_tv = null;
    target.count_tv = null;

    // Detaching the listeners drops the anonymous classes' references to target, so the views no
    // longer keep it reachable.
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755202.setOnClickListener(null);
    view2131755202 = null;
    view2131755205.setOnClickListener(null);
    view2131755205 = null;
  }
}
