/*
 * Binds one challenge list row: it finds the row container, name text and icon, and assigns them
 * to the holder. Debounced clicks on the container go to the holder's device_ll method, with the
 * clicked view passed as a LinearLayout.
 */
package cn.elretix.smartgym.ui.challenge.adapter;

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

public class ChallengeAdapter$Holder_ViewBinding implements Unbinder {
  private ChallengeAdapter.Holder target;

  private View view2131755302;

  @UiThread
  public ChallengeAdapter$Holder_ViewBinding(final ChallengeAdapter.Holder target, View source) {
    this.target = target;

    View view;
    // device_ll is both a field and a click target, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.device_ll, "field 'device_ll' and method 'device_ll'");
    target.device_ll = Utils.castView(view, R.id.device_ll, "field 'device_ll'", LinearLayout.class);
    view2131755302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked view p0 to LinearLayout before the call, and fails with a
        // described error if the type differs.
        target.device_ll(Utils.<LinearLayout>castParam(p0, "doClick", 0, "device_ll", 0));
      }
    });
    target.devicename_iv = Utils.findRequiredViewAsType(source, R.id.devicename_iv, "field 'devicename_iv'", TextView.class);
    target.deviceicon_iv = Utils.findRequiredViewAsType(source, R.id.deviceicon_iv, "field 'deviceicon_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeAdapter.Holder target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.device_ll = null;
    target.devicename_iv = null;
    target.deviceicon_iv = null;

    view2131755302.setOnClickListener(null);
    view2131755302 = null;
  }
}
