/*
 * Links a SettingView to its layout. version_tv is looked up as a TextView, and the back, exit,
 * share and version views each get a debouncing click listener that calls the matching method.
 * Each clickable view is stored in its own field so unbind can detach its listener. unbind throws
 * if called a second time.
 */
package cn.elretix.smartgym.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class SettingView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are gone.
   */
  private SettingView target;

  private View view2131755151;

  private View view2131755295;

  private View view2131755292;

  private View view2131755293;

  @UiThread
  public SettingView_ViewBinding(final SettingView target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes binding fail here instead of on first use.
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view2131755151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
    // Each view gets its own listener, so the registration order does not affect which method a
    // click calls.
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'exit_btn'");
    view2131755295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareapp_ll, "method 'shareapp_ll'");
    view2131755292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareapp_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_ll, "method 'version_ll'");
    view2131755293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.version_ll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingView target = this.target;
    // A second unbind reaches this throw because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only version_tv is a field; the other views are bound for clicks alone.
    target.version_tv = null;

    // Each listener is removed and its view reference dropped, releasing the anonymous listeners'
    // captured target.
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755292.setOnClickListener(null);
    view2131755292 = null;
    view2131755293.setOnClickListener(null);
    view2131755293 = null;
  }
}
