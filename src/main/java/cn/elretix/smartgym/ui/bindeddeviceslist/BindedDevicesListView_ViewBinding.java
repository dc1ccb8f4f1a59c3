/*
 * Wires BindedDevicesListView's list and error fields and its back click to views in a source
 * layout. unbind clears them again.
 */
package cn.elretix.smartgym.ui.bindeddeviceslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class BindedDevicesListView_ViewBinding implements Unbinder {
  private BindedDevicesListView target;

  private View backIvView;

  @UiThread
  public BindedDevicesListView_ViewBinding(final BindedDevicesListView target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws here if the layout lacks devices_smlv or it is not a SwipeMenuListView.
    target.devices_smlv = Utils.findRequiredViewAsType(source, R.id.devices_smlv, "field 'devices_smlv'", SwipeMenuListView.class);
    target.error_ll = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'error_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    backIvView = view;
    // The debouncing listener ignores repeated quick taps, so back_iv runs once per burst.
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
    BindedDevicesListView target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devices_smlv = null;
    target.error_ll = null;

    // Removing the listener stops the view from keeping the target alive through the anonymous
    // class.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
