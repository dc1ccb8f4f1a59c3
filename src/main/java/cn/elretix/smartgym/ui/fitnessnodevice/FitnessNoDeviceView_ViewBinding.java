/*
 * Connects FitnessNoDeviceView's annotated fields and click handlers to the inflated layout. The
 * constructor finds each view ID under source, casts it to the field's type and assigns it. It
 * then attaches debounced click listeners to player_fl, back_iv and share_iv that call the
 * matching view methods. The findRequired lookups throw when an ID is absent or has the wrong
 * type, naming the quoted field or method. unbind clears every field and listener and works only
 * once.
 */
package cn.elretix.smartgym.ui.fitnessnodevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.widget.media.IjkVideoView;

public class FitnessNoDeviceView_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private FitnessNoDeviceView target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View playerFlView;
  private View backIvView;
  private View shareIvView;

  @UiThread
  public FitnessNoDeviceView_ViewBinding(final FitnessNoDeviceView target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.schame_tv = Utils.findRequiredViewAsType(source, R.id.schame_tv, "field 'schame_tv'", TextView.class);
    target.target_tv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'target_tv'", TextView.class);
    target.player_ivv = Utils.findRequiredViewAsType(source, R.id.player_ivv, "field 'player_ivv'", IjkVideoView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.timeend_tv = Utils.findRequiredViewAsType(source, R.id.timeend_tv, "field 'timeend_tv'", TextView.class);
    target.player_sb = Utils.findRequiredViewAsType(source, R.id.player_sb, "field 'player_sb'", SeekBar.class);
    // player_v is declared as a plain View, so no cast is needed.
    target.player_v = Utils.findRequiredView(source, R.id.player_v, "field 'player_v'");
    target.control_ll = Utils.findRequiredViewAsType(source, R.id.control_ll, "field 'control_ll'", LinearLayout.class);
    target.frame_iv = Utils.findRequiredViewAsType(source, R.id.frame_iv, "field 'frame_iv'", ImageView.class);
    View view;
    // view is reused for each clickable ID; DebouncingOnClickListener guards against rapid
    // repeated clicks.
    view = Utils.findRequiredView(source, R.id.player_fl, "method 'player_fl'");
    playerFlView = view;
    // target is final so that the anonymous listeners can call into it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.player_fl();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'share_iv'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_iv();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FitnessNoDeviceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at the check above
    // instead of touching fields that are already cleared.
    this.target = null;

    target.title_tv = null;
    target.schame_tv = null;
    target.target_tv = null;
    target.player_ivv = null;
    target.time_tv = null;
    target.timeend_tv = null;
    target.player_sb = null;
    target.player_v = null;
    target.control_ll = null;
    target.frame_iv = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views stop
    // holding the view object.
    playerFlView.setOnClickListener(null);
    playerFlView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
