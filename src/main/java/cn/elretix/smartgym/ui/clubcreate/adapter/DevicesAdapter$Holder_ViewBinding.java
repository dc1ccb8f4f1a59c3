/*
 * Binds the device row's text view into the holder and sends its clicks to the holder's click
 * method through a debouncing listener. unbind clears the holder field and the listener, and a
 * second call throws.
 */
package cn.elretix.smartgym.ui.clubcreate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class DevicesAdapter$Holder_ViewBinding implements Unbinder {
  private DevicesAdapter.Holder target;

  private View deviceTvView;

  @UiThread
  public DevicesAdapter$Holder_ViewBinding(final DevicesAdapter.Holder target, View source) {
    this.target = target;

    View view;
    // The row's text view is both a bound field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.device_tv, "field 'device_tv' and method 'device_tv'");
    target.device_tv = Utils.castView(view, R.id.device_tv, "field 'device_tv'", TextView.class);
    deviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.device_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device_tv = null;

    // The listener is detached so the view no longer keeps the holder reachable through the
    // anonymous click class.
    deviceTvView.setOnClickListener(null);
    deviceTvView = null;
  }
}
