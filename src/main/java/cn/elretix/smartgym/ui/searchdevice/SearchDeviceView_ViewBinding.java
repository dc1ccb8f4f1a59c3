/*
 * Connects a SearchDeviceView to its layout. It fills the bind_btn and devicelist_rv fields and
 * attaches debouncing click listeners that call bind_btn and back_iv. unbind clears those fields
 * and listeners and may run only once.
 */
package cn.elretix.smartgym.ui.searchdevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class SearchDeviceView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SearchDeviceView target;

  /**
   * Kept so unbind can remove the bind button's listener.
   */
  private View view2131755157;

  /**
   * Kept so unbind can remove the back image's listener.
   */
  private View view2131755151;

  @UiThread
  public SearchDeviceView_ViewBinding(final SearchDeviceView target, View source) {
    this.target = target;

    View view;
    // The same view is both a field and a click target, so it is found once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.bind_btn, "field 'bind_btn' and method 'bind_btn'");
    // castView checks that the found view is a Button before assigning it.
    target.bind_btn = Utils.castView(view, R.id.bind_btn, "field 'bind_btn'", Button.class);
    view2131755157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind_btn();
      }
    });
    // This view is only a field with no click handler, so it is found and typed in one call.
    target.devicelist_rv = Utils.findRequiredViewAsType(source, R.id.devicelist_rv, "field 'devicelist_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view2131755151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target's fields be cleared after this.target is nulled.
    SearchDeviceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bind_btn = null;
    target.devicelist_rv = null;

    // Detaching the listeners drops their captured reference to the view object.
    view2131755157.setOnClickListener(null);
    view2131755157 = null;
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
  }
}
