/*
 * Wires BindDeviceView's fields and click handlers to views found in a source layout. unbind
 * reverses the wiring for this one target.
 */
package cn.elretix.smartgym.ui.binddevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class BindDeviceView_ViewBinding implements Unbinder {
  private BindDeviceView target;

  private View bindBtnView;

  private View backIvView;

  @UiThread
  public BindDeviceView_ViewBinding(final BindDeviceView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or it has the wrong
    // type, so a layout change fails here at bind time.
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'bind_btn'");
    bindBtnView = view;
    // The debouncing listener ignores further taps in quick succession, so one fast double tap
    // does not start two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind_btn();
      }
    });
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
    BindDeviceView target = this.target;
    // Nulling target before the cleanup makes a second unbind throw instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_iv = null;
    target.name_tv = null;

    // Clearing the listeners stops the views from keeping the target alive through the anonymous
    // classes.
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
