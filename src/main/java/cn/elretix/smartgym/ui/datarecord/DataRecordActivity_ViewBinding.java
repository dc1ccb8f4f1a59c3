/*
 * Binds the record screen's toolbar, back button and tab layout into the activity's fields, and
 * routes back-button taps to target.back(). unbind clears the fields and the click listener, and
 * may run only once.
 */
package cn.elretix.smartgym.ui.datarecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class DataRecordActivity_ViewBinding implements Unbinder {
  private DataRecordActivity target;

  private View backIvView;

  @UiThread
  public DataRecordActivity_ViewBinding(DataRecordActivity target) {
    // Without an explicit root, views are searched in the whole window, starting at the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataRecordActivity_ViewBinding(final DataRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", LinearLayout.class);
    // The view is kept here because target.backIv is nulled on unbind while its listener still has
    // to be removed.
    backIvView = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted reset,
    // so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The field dataTab is bound to the view with id tab_club.
    target.dataTab = Utils.findRequiredViewAsType(source, R.id.tab_club, "field 'dataTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backIv = null;
    target.dataTab = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
