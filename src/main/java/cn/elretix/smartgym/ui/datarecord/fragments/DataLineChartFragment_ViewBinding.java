/*
 * Fills the fragment's chart and five data views from the given root view. That root must be the
 * fragment's own layout and must hold all six ids. unbind nulls the fields, and a second unbind
 * throws.
 */
package cn.elretix.smartgym.ui.datarecord.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

import com.github.mikephil.charting.charts.LineChart;

public class DataLineChartFragment_ViewBinding implements Unbinder {
  private DataLineChartFragment target;

  @UiThread
  public DataLineChartFragment_ViewBinding(DataLineChartFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException here.
    target.lineLc = Utils.findRequiredViewAsType(source, R.id.line_lc, "field 'lineLc'", LineChart.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataLineChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared; the views themselves are left untouched.
    target.lineLc = null;
    target.llData = null;
    target.tvCal = null;
    target.tvTime = null;
    target.tvDis = null;
    target.tvCreateTime = null;
  }
}
