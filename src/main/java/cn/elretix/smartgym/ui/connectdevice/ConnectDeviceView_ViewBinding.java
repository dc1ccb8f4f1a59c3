/*
 * Binding for ConnectDeviceView. The constructor finds search_ll under the root, failing if it is
 * missing, and sends debounced clicks to search_ll. unbind clears the target and removes the
 * listener, so the view no longer calls into it.
 */
package cn.elretix.smartgym.ui.connectdevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ConnectDeviceView_ViewBinding implements Unbinder {
  private ConnectDeviceView target;

  private View searchLlView;

  @UiThread
  public ConnectDeviceView_ViewBinding(final ConnectDeviceView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'search_ll'");
    searchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search_ll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDeviceView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    searchLlView.setOnClickListener(null);
    searchLlView = null;
  }
}
