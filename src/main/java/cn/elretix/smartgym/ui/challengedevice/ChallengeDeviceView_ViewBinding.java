/*
 * Wires ChallengeDeviceView's @BindView fields and @OnClick methods to views found inside a source
 * view, and undoes that wiring in unbind. The constructor looks up each required view by id and
 * assigns it to the target. ButterKnife's Utils throws if a required view is absent. Clickable
 * views get debouncing listeners that forward to the target's methods. The three click views are
 * also kept in fields so that unbind can remove their listeners.
 */
package cn.elretix.smartgym.ui.challengedevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ChallengeDeviceView_ViewBinding implements Unbinder {
  private ChallengeDeviceView target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can detach it later.
   */
  private View view2131755168;

  private View view2131755151;

  private View view2131755152;

  @UiThread
  public ChallengeDeviceView_ViewBinding(final ChallengeDeviceView target, View source) {
    this.target = target;

    View view;
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.calorie_tv = Utils.findRequiredViewAsType(source, R.id.calorie_tv, "field 'calorie_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.pic_iv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'pic_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.union_tv = Utils.findRequiredViewAsType(source, R.id.union_tv, "field 'union_tv'", TextView.class);
    // control_ll is both a bound field and a click target, so one lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.control_ll, "field 'control_ll' and method 'control_ll'");
    target.control_ll = view;
    view2131755168 = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the previous
    // one, so a quick double tap does not toggle the control dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control_ll();
      }
    });
    // back_iv and share_iv have click methods only and no fields, so their views are stored only
    // in this class.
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
    ChallengeDeviceView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any target code that touches these fields would get null.
    target.time_tv = null;
    target.calorie_tv = null;
    target.count_tv = null;
    target.pic_iv = null;
    target.title_tv = null;
    target.union_tv = null;
    target.control_ll = null;

    // Removing the listeners stops the views from keeping a reference to the old target.
    view2131755168.setOnClickListener(null);
    view2131755168 = null;
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
