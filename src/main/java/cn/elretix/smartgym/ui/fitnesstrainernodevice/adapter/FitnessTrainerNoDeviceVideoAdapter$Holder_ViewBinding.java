/*
 * Wires the video holder's image and number views by id and routes clicks on the image to the
 * holder's video_iv method. unbind clears both fields and detaches the listener, and it throws if
 * it is called a second time.
 */
package cn.elretix.smartgym.ui.fitnesstrainernodevice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class FitnessTrainerNoDeviceVideoAdapter$Holder_ViewBinding implements Unbinder {
  private FitnessTrainerNoDeviceVideoAdapter.Holder target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View videoIvView;

  @UiThread
  public FitnessTrainerNoDeviceVideoAdapter$Holder_ViewBinding(
      final FitnessTrainerNoDeviceVideoAdapter.Holder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_iv, "field 'video_iv' and method 'video_iv'");
    target.video_iv = Utils.castView(view, R.id.video_iv, "field 'video_iv'", ImageView.class);
    videoIvView = view;
    // The debouncing listener ignores further clicks until a posted re-enable step has run on the
    // main thread. It then casts the clicked view back to ImageView for the holder method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video_iv(Utils.<ImageView>castParam(p0, "doClick", 0, "video_iv", 0));
      }
    });
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessTrainerNoDeviceVideoAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_iv = null;
    target.number_tv = null;

    videoIvView.setOnClickListener(null);
    videoIvView = null;
  }
}
