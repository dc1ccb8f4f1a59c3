/*
 * Wires a ScanDeviceView's back image to its back_iv method through a debouncing click listener,
 * and removes that wiring on unbind.
 */
package cn.elretix.smartgym.ui.scandevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ScanDeviceView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null to detect a second call.
   */
  private ScanDeviceView target;

  private View view2131755151;

  @UiThread
  public ScanDeviceView_ViewBinding(final ScanDeviceView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks back_iv, and the text names the binding in the
    // error.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's captured reference to target.
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
  }
}
