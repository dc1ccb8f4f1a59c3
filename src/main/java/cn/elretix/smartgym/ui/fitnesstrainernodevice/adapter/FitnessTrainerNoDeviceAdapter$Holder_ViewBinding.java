/*
 * Binds the trainer row holder's two views by id: the constructor looks each one up in the row
 * view and casts it, and unbind clears both again. Construction has to come first, and unbind may
 * run only once.
 */
package cn.elretix.smartgym.ui.fitnesstrainernodevice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class FitnessTrainerNoDeviceAdapter$Holder_ViewBinding implements Unbinder {
  private FitnessTrainerNoDeviceAdapter.Holder target;

  @UiThread
  public FitnessTrainerNoDeviceAdapter$Holder_ViewBinding(FitnessTrainerNoDeviceAdapter.Holder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the id is absent or the view has
    // another type.
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.video_rv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'video_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessTrainerNoDeviceAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_iv = null;
    target.video_rv = null;
  }
}
