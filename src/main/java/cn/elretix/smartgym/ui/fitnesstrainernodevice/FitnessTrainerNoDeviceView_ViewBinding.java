/*
 * Connects a FitnessTrainerNoDeviceView to its inflated layout: the constructor fills the list and
 * title fields and attaches the back and share click handlers, and unbind clears all of them. The
 * two stored views are kept only so unbind can remove their listeners. Call unbind at most once.
 */
package cn.elretix.smartgym.ui.fitnesstrainernodevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class FitnessTrainerNoDeviceView_ViewBinding implements Unbinder {
  private FitnessTrainerNoDeviceView target;

  private View view2131755151;

  private View view2131755152;

  @UiThread
  public FitnessTrainerNoDeviceView_ViewBinding(final FitnessTrainerNoDeviceView target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field or method if its id is missing from the
    // layout.
    target.video_rv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'video_rv'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view2131755151 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls back_iv once.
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
    FitnessTrainerNoDeviceView target = this.target;
    // A second unbind throws here instead of using views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_rv = null;
    target.title_tv = null;

    // Removing the listeners stops the views from holding on to the target through the click
    // callbacks.
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
