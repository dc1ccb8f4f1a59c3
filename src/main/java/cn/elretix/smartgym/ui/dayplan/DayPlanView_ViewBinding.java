/*
 * Connects a DayPlanView to its layout. The constructor looks up each bound view by id, casts it
 * into the matching field, and attaches click listeners. These listeners call the view's handlers
 * for the two target rows, the back icon and the share icon. The clickable views are kept in
 * fields so that unbind can clear their listeners and drop every reference. unbind may run only
 * once.
 */
package cn.elretix.smartgym.ui.dayplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

import com.gigamole.library.ArcProgressStackView;
import com.github.mikephil.charting.charts.LineChart;

public class DayPlanView_ViewBinding implements Unbinder {
  private DayPlanView target;

  private View target_llView;

  private View notarget_llView;

  private View back_ivView;

  private View share_ivView;

  @UiThread
  public DayPlanView_ViewBinding(final DayPlanView target, View source) {
    this.target = target;

    View view;
    target.line_lc = Utils.findRequiredViewAsType(source, R.id.line_lc, "field 'line_lc'", LineChart.class);
    target.target_apsv = Utils.findRequiredViewAsType(source, R.id.target_apsv, "field 'target_apsv'", ArcProgressStackView.class);
    target.target_tv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'target_tv'", TextView.class);
    target.current_tv = Utils.findRequiredViewAsType(source, R.id.current_tv, "field 'current_tv'", TextView.class);
    target.per_tv = Utils.findRequiredViewAsType(source, R.id.per_tv, "field 'per_tv'", TextView.class);
    target.month_tv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'month_tv'", TextView.class);
    // target_ll is both a bound field and a click source, so the view is found once, then cast and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.target_ll, "field 'target_ll' and method 'target_ll'");
    target.target_ll = Utils.castView(view, R.id.target_ll, "field 'target_ll'", LinearLayout.class);
    target_llView = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.target_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.notarget_ll, "field 'notarget_ll' and method 'notarget_ll'");
    target.notarget_ll = Utils.castView(view, R.id.notarget_ll, "field 'notarget_ll'", LinearLayout.class);
    notarget_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notarget_ll();
      }
    });
    // back_iv and share_iv are only click sources, so no field on target is set for them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    back_ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'share_iv'");
    share_ivView = view;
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
    DayPlanView target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_lc = null;
    target.target_apsv = null;
    target.target_tv = null;
    target.current_tv = null;
    target.per_tv = null;
    target.month_tv = null;
    target.target_ll = null;
    target.notarget_ll = null;

    // Listeners are removed so the views stop calling into the released DayPlanView.
    target_llView.setOnClickListener(null);
    target_llView = null;
    notarget_llView.setOnClickListener(null);
    notarget_llView = null;
    back_ivView.setOnClickListener(null);
    back_ivView = null;
    share_ivView.setOnClickListener(null);
    share_ivView = null;
  }
}
