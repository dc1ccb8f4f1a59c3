/*
 * Connects FitnessDeviceView's annotated fields and click handlers to the views under a layout
 * root. The constructor finds each required view by id, stores the field views in the target and
 * attaches click listeners that call the matching target method. unbind reverses this in one pass
 * by clearing the target's view fields and detaching every listener, and after that the binding
 * can't be used again.
 */
package cn.elretix.smartgym.ui.fitnessdevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class FitnessDeviceView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FitnessDeviceView target;

  /**
   * These fields keep each clickable view so that unbind can detach its listener.
   */
  private View view2131755250;

  private View view2131755151;

  private View view2131755244;

  private View view2131755152;

  private View view2131755251;

  @UiThread
  public FitnessDeviceView_ViewBinding(final FitnessDeviceView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type, and the description
    // string names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.data_rv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'data_rv'", RecyclerView.class);
    target.player_ivv = Utils.findRequiredViewAsType(source, R.id.player_ivv, "field 'player_ivv'", VideoView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.timeend_tv = Utils.findRequiredViewAsType(source, R.id.timeend_tv, "field 'timeend_tv'", TextView.class);
    target.player_sb = Utils.findRequiredViewAsType(source, R.id.player_sb, "field 'player_sb'", SeekBar.class);
    target.player_v = Utils.findRequiredView(source, R.id.player_v, "field 'player_v'");
    target.control_ll = Utils.findRequiredViewAsType(source, R.id.control_ll, "field 'control_ll'", LinearLayout.class);
    target.frame_iv = Utils.findRequiredViewAsType(source, R.id.frame_iv, "field 'frame_iv'", ImageView.class);
    // controller_ll is both a bound field and a click target, so the same view goes into the
    // target and into the tracking field.
    view = Utils.findRequiredView(source, R.id.controller_ll, "field 'controller_ll' and method 'controller_ll'");
    target.controller_ll = view;
    view2131755250 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before doClick reaches the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.controller_ll();
      }
    });
    // player_fl, back_iv, upload_btn and share_iv are bound only for clicks and are not stored in
    // the target.
    view = Utils.findRequiredView(source, R.id.player_fl, "method 'player_fl'");
    view2131755244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.player_fl();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view2131755151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "method 'upload_btn'");
    view2131755251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_btn();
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
    FitnessDeviceView target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.data_rv = null;
    target.player_ivv = null;
    target.time_tv = null;
    target.timeend_tv = null;
    target.player_sb = null;
    target.player_v = null;
    target.control_ll = null;
    target.frame_iv = null;
    target.controller_ll = null;

    // Removing the listeners drops the references to the target that the anonymous listeners hold.
    view2131755250.setOnClickListener(null);
    view2131755250 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755251.setOnClickListener(null);
    view2131755251 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
