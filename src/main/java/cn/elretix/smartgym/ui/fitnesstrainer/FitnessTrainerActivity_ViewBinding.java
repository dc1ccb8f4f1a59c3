/*
 * Binds FitnessTrainerActivity's back_iv and video_rv fields from the layout and routes debounced
 * clicks on back_iv to back(). unbind clears both fields and the listener, and it throws if called
 * twice.
 */
package cn.elretix.smartgym.ui.fitnesstrainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class FitnessTrainerActivity_ViewBinding implements Unbinder {
  private FitnessTrainerActivity target;

  private View backIvView;

  /**
   * Uses the activity window's decor view as the lookup root, so it must run after setContentView.
   */
  @UiThread
  public FitnessTrainerActivity_ViewBinding(FitnessTrainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessTrainerActivity_ViewBinding(final FitnessTrainerActivity target, View source) {
    this.target = target;

    View view;
    // back_iv is both a field and a click target, so it is found once as a View and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", LinearLayout.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessTrainerActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.videoRv = null;

    // Detaching the listener releases its reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
