/*
 * Binds the four row views of a TrainLevelAdapter holder to an inflated item and clears them on
 * unbind; the holder's constructor creates it through ButterKnife.bind.
 */
package cn.elretix.smartgym.ui.trainlevel.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public final class TrainLevelAdapter$Hollder_ViewBinding implements Unbinder {
  private TrainLevelAdapter.Hollder target;

  @UiThread
  public TrainLevelAdapter$Hollder_ViewBinding(TrainLevelAdapter.Hollder target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view has a different type.
    target.levelicon_iv = Utils.findRequiredViewAsType(source, R.id.levelicon_iv, "field 'levelicon_iv'", ImageView.class);
    target.levelname_tv = Utils.findRequiredViewAsType(source, R.id.levelname_tv, "field 'levelname_tv'", TextView.class);
    target.leveltime_tv = Utils.findRequiredViewAsType(source, R.id.leveltime_tv, "field 'leveltime_tv'", TextView.class);
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainLevelAdapter.Hollder target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelicon_iv = null;
    target.levelname_tv = null;
    target.leveltime_tv = null;
    target.level_tv = null;
  }
}
