/*
 * Connects DayPlanFragment's annotated fields and click methods to the views of its inflated
 * layout, and undoes that on unbind. The constructor looks up each id in the source view, casts it
 * to the field's type, and wires the add and reset views to addDest and resetDest through
 * ButterKnife's debouncing listener. unbind clears every field and detaches those two listeners.
 */
package cn.elretix.smartgym.ui.datarecord.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

import com.gigamole.library.ArcProgressStackView;

public class DayPlanFragment_ViewBinding implements Unbinder {
  private DayPlanFragment target;

  /**
   * The two click views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View flAddDestView;

  private View resetDestView;

  @UiThread
  public DayPlanFragment_ViewBinding(final DayPlanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the layout lacks the
    // id, so a layout change shows up at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.fl_add_dest, "field 'flAddDest' and method 'addDest'");
    target.flAddDest = Utils.castView(view, R.id.fl_add_dest, "field 'flAddDest'", FrameLayout.class);
    flAddDestView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // re-enabled on a later frame, so a quick double tap calls addDest once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDest();
      }
    });
    target.targetApsv = Utils.findRequiredViewAsType(source, R.id.target_apsv, "field 'targetApsv'", ArcProgressStackView.class);
    target.targetBg = Utils.findRequiredViewAsType(source, R.id.target_bg, "field 'targetBg'", ArcProgressStackView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.targetLl = Utils.findRequiredViewAsType(source, R.id.target_ll, "field 'targetLl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_target, "field 'tvResetTarget' and method 'resetDest'");
    target.tvResetTarget = Utils.castView(view, R.id.tv_reset_target, "field 'tvResetTarget'", TextView.class);
    resetDestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetDest();
      }
    });
    target.tvTargetCal = Utils.findRequiredViewAsType(source, R.id.tv_target_cal, "field 'tvTargetCal'", TextView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    target.tvFinishPercent = Utils.findRequiredViewAsType(source, R.id.tv_finish_percent, "field 'tvFinishPercent'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayPlanFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAddDest = null;
    target.targetApsv = null;
    target.targetBg = null;
    target.tvPercent = null;
    target.targetLl = null;
    target.tvResetTarget = null;
    target.tvTargetCal = null;
    target.tvConsume = null;
    target.tvFinishPercent = null;
    target.llData = null;

    flAddDestView.setOnClickListener(null);
    flAddDestView = null;
    resetDestView.setOnClickListener(null);
    resetDestView = null;
  }
}
