/*
 * Binds the challenge screen's fields to views found by id in the inflated layout, and wires the
 * control area, back and share taps to their handler methods. unbind undoes all of this and may
 * only run once. The three clicked views are kept in fields so unbind can remove their listeners.
 */
package cn.elretix.smartgym.ui.challengenavimap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.widget.view.FormatTextView;

import com.baidu.lbsapi.panoramaview.PanoramaView;

public class ChallengeNaviMapView_ViewBinding implements Unbinder {
  private ChallengeNaviMapView target;

  private View view2131755168;
  private View view2131755151;
  private View view2131755152;

  @UiThread
  public ChallengeNaviMapView_ViewBinding(final ChallengeNaviMapView target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.speed_tv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speed_tv'", FormatTextView.class);
    target.calorie_tv = Utils.findRequiredViewAsType(source, R.id.calorie_tv, "field 'calorie_tv'", TextView.class);
    target.pulse_tv = Utils.findRequiredViewAsType(source, R.id.pulse_tv, "field 'pulse_tv'", TextView.class);
    target.damp_tv = Utils.findRequiredViewAsType(source, R.id.damp_tv, "field 'damp_tv'", TextView.class);
    target.slope_tv = Utils.findRequiredViewAsType(source, R.id.slope_tv, "field 'slope_tv'", TextView.class);
    target.step_tv = Utils.findRequiredViewAsType(source, R.id.step_tv, "field 'step_tv'", TextView.class);
    target.damp_ll = Utils.findRequiredViewAsType(source, R.id.damp_ll, "field 'damp_ll'", LinearLayout.class);
    target.slope_ll = Utils.findRequiredViewAsType(source, R.id.slope_ll, "field 'slope_ll'", LinearLayout.class);
    target.step_ll = Utils.findRequiredViewAsType(source, R.id.step_ll, "field 'step_ll'", LinearLayout.class);
    target.map_iv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'map_iv'", PanoramaView.class);
    // control_ll is both a bound field and a click target, so the same view is stored in the
    // target and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.control_ll, "field 'control_ll' and method 'control_ll'");
    target.control_ll = view;
    view2131755168 = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap on the control area does not open and then close the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control_ll();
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
    ChallengeNaviMapView target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released; any view method that runs after this sees
    // null fields.
    target.titleTv = null;
    target.distance_tv = null;
    target.time_tv = null;
    target.speed_tv = null;
    target.calorie_tv = null;
    target.pulse_tv = null;
    target.damp_tv = null;
    target.slope_tv = null;
    target.step_tv = null;
    target.damp_ll = null;
    target.slope_ll = null;
    target.step_ll = null;
    target.map_iv = null;
    target.control_ll = null;

    // Listeners are removed so the views no longer hold the target through their click callbacks.
    view2131755168.setOnClickListener(null);
    view2131755168 = null;
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
