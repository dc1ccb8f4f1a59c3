/*
 * Binds TrainLevelView's five view fields and its back and share click handlers to the inflated
 * layout, and undoes the same bindings on unbind.
 */
package cn.elretix.smartgym.ui.trainlevel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class TrainLevelView_ViewBinding implements Unbinder {
  private TrainLevelView target;

  /**
   * The back and share views are kept so unbind can detach their listeners.
   */
  private View view2131755151;

  private View view2131755152;

  @UiThread
  public TrainLevelView_ViewBinding(final TrainLevelView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from the layout or the
    // view has another type, so the layout and the fields must stay in step.
    target.level_rv = Utils.findRequiredViewAsType(source, R.id.level_rv, "field 'level_rv'", RecyclerView.class);
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.progress_pb = Utils.findRequiredViewAsType(source, R.id.progress_pb, "field 'progress_pb'", ProgressBar.class);
    target.cal_tv = Utils.findRequiredViewAsType(source, R.id.cal_tv, "field 'cal_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view2131755151 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a double tap closes the screen once.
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
    TrainLevelView target = this.target;
    // A second unbind fails here rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level_rv = null;
    target.icon_iv = null;
    target.name_tv = null;
    target.progress_pb = null;
    target.cal_tv = null;

    // Removing the listeners drops their references to the target view object.
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
