/*
 * Binds TravelAroundView's five view fields and its next, back and share click handlers to the
 * inflated layout, and reverses all of it on unbind. The next button is both a field and a click
 * target, so it is found once and reused for both.
 */
package cn.elretix.smartgym.ui.travelaround;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class TravelAroundView_ViewBinding implements Unbinder {
  private TravelAroundView target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131755161;

  private View view2131755151;

  private View view2131755152;

  @UiThread
  public TravelAroundView_ViewBinding(final TravelAroundView target, View source) {
    this.target = target;

    View view;
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next_btn'");
    // castView checks the type of the view already found and throws IllegalStateException if it is
    // not a Button.
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    view2131755161 = view;
    // Debouncing ignores a click that arrives before the previous click's posted reset has run, so
    // a fast double tap calls startTravel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
    target.device_ll = Utils.findRequiredViewAsType(source, R.id.device_ll, "field 'device_ll'", LinearLayout.class);
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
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
    TravelAroundView target = this.target;
    // Throws on a second unbind, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info_tv = null;
    target.next_btn = null;
    target.device_ll = null;
    target.icon_iv = null;
    target.name_tv = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released target.
    view2131755161.setOnClickListener(null);
    view2131755161 = null;
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
