/*
 * Connects a FitnessCenterAdapter.Holder to its row view. The constructor finds the three required
 * child views by id and casts them into the holder's fields, and it sets a debounced click
 * listener on device_ll that calls the holder's device_ll method. unbind undoes all of this: it
 * clears the fields and removes the listener.
 */
package cn.elretix.smartgym.ui.fitnesscenter.adapter;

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

public class FitnessCenterAdapter$Holder_ViewBinding implements Unbinder {
  private FitnessCenterAdapter.Holder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view2131755302;

  @UiThread
  public FitnessCenterAdapter$Holder_ViewBinding(final FitnessCenterAdapter.Holder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.device_ll, "field 'device_ll' and method 'device_ll'");
    target.device_ll = Utils.castView(view, R.id.device_ll, "field 'device_ll'", LinearLayout.class);
    view2131755302 = view;
    // Butter Knife's debouncing listener holds back clicks that repeat right after one has been
    // handled, then passes an accepted click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a LinearLayout before the holder method gets
        // it.
        target.device_ll(Utils.<LinearLayout>castParam(p0, "doClick", 0, "device_ll", 0));
      }
    });
    target.devicename_iv = Utils.findRequiredViewAsType(source, R.id.devicename_iv, "field 'devicename_iv'", TextView.class);
    target.deviceicon_iv = Utils.findRequiredViewAsType(source, R.id.deviceicon_iv, "field 'deviceicon_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessCenterAdapter.Holder target = this.target;
    // target also serves as the bound flag, so a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device_ll = null;
    target.devicename_iv = null;
    target.deviceicon_iv = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the view
    // no longer reaches the holder.
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
  }
}
