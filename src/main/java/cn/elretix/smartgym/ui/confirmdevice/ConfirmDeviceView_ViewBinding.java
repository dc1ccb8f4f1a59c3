/*
 * Wires ConfirmDeviceView's fields and back click to views found under the given root. The
 * constructor fails if any of the three views is absent, and it routes debounced back clicks to
 * back_iv. unbind clears the target's view fields and detaches the listener.
 */
package cn.elretix.smartgym.ui.confirmdevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ConfirmDeviceView_ViewBinding implements Unbinder {
  private ConfirmDeviceView target;

  private View backIvView;

  @UiThread
  public ConfirmDeviceView_ViewBinding(final ConfirmDeviceView target, View source) {
    this.target = target;

    View view;
    target.connect_iv = Utils.findRequiredViewAsType(source, R.id.connect_iv, "field 'connect_iv'", ImageView.class);
    target.wait_tv = Utils.findRequiredViewAsType(source, R.id.wait_tv, "field 'wait_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    backIvView = view;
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
    ConfirmDeviceView target = this.target;
    // unbind works once; target is already null on a second call, which throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connect_iv = null;
    target.wait_tv = null;

    // Detaching stops later clicks from reaching a target that has been unbound.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
