/*
 * Connects DataListFragment to its two views. The constructor looks up the RecyclerView and
 * refresh layout by id in the inflated view and stores them in the fragment's fields. It fails if
 * either view is missing or of the wrong type. unbind sets both fields back to null.
 */
package cn.elretix.smartgym.ui.datarecord.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataListFragment_ViewBinding implements Unbinder {
  private DataListFragment target;

  @UiThread
  public DataListFragment_ViewBinding(DataListFragment target, View source) {
    this.target = target;

    target.rvDataList = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'rvDataList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataListFragment target = this.target;
    // A second call finds target already null and throws, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDataList = null;
    target.refreshLayout = null;
  }
}
