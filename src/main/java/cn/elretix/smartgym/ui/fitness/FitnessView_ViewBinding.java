/*
 * Fills FitnessView's recycler field from the inflated layout; findRequiredViewAsType throws if
 * that view is missing or has another type. unbind nulls the field, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package cn.elretix.smartgym.ui.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class FitnessView_ViewBinding implements Unbinder {
  private FitnessView target;

  @UiThread
  public FitnessView_ViewBinding(FitnessView target, View source) {
    this.target = target;

    target.recyclerViewFitnessList = Utils.findRequiredViewAsType(source, R.id.recycler_view_item_list, "field 'recyclerViewFitnessList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFitnessList = null;
  }
}
