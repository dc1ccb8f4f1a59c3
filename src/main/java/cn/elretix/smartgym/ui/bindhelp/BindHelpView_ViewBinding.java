/*
 * Connects the bind-help layout's next button and back icon to BindHelpView's click methods
 * through debouncing listeners, and keeps both views so unbind can detach them.
 */
package cn.elretix.smartgym.ui.bindhelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class BindHelpView_ViewBinding implements Unbinder {
  private BindHelpView target;

  /**
   * This field and the next keep the two clicked views only so unbind can clear their listeners.
   */
  private View view2131755161;

  private View view2131755151;

  @UiThread
  public BindHelpView_ViewBinding(final BindHelpView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when source lacks the id, and the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'next_btn'");
    view2131755161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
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
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755161.setOnClickListener(null);
    view2131755161 = null;
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
  }
}
