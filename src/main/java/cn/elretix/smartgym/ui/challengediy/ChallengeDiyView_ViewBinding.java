/*
 * Connects ChallengeDiyView to its layout: the constructor finds each required view by id in
 * source, casts and stores fifteen of them in the target's fields, and gives nine of them
 * debouncing click listeners that call the target's method of the same name. The clickable views
 * are also kept in private fields so that unbind can detach their listeners later. Construct it on
 * the UI thread once the layout is inflated, and call unbind at most once.
 */
package cn.elretix.smartgym.ui.challengediy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ChallengeDiyView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the bindings as cleared, and a second
   * unbind then fails.
   */
  private ChallengeDiyView target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; display-only views
   * need no such field.
   */
  private View distanceLlView;

  private View timeLlView;

  private View calorieLlView;

  private View programLlView;

  private View subIvView;

  private View addTvView;

  private View enterBtnView;

  private View backIvView;

  private View shareIvView;

  @UiThread
  public ChallengeDiyView_ViewBinding(final ChallengeDiyView target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, because this one view is stored
    // in the target and also wired to a handler.
    view = Utils.findRequiredView(source, R.id.distance_ll, "field 'distance_ll' and method 'distance_ll'");
    target.distance_ll = Utils.castView(view, R.id.distance_ll, "field 'distance_ll'", LinearLayout.class);
    distanceLlView = view;
    // The debouncing listener ignores further clicks until the main thread runs again, so a quick
    // double tap calls distance_ll() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distance_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_ll, "field 'time_ll' and method 'time_ll'");
    target.time_ll = Utils.castView(view, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
    timeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.calorie_ll, "field 'calorie_ll' and method 'calorie_ll'");
    target.calorie_ll = Utils.castView(view, R.id.calorie_ll, "field 'calorie_ll'", LinearLayout.class);
    calorieLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calorie_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.program_ll, "field 'program_ll' and method 'program_ll'");
    target.program_ll = Utils.castView(view, R.id.program_ll, "field 'program_ll'", LinearLayout.class);
    programLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.program_ll();
      }
    });
    // These views are found and cast in one step and get no listener, so nothing is kept here for
    // them.
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.calorie_tv = Utils.findRequiredViewAsType(source, R.id.calorie_tv, "field 'calorie_tv'", TextView.class);
    target.program_tv = Utils.findRequiredViewAsType(source, R.id.program_tv, "field 'program_tv'", TextView.class);
    target.distance_iv = Utils.findRequiredViewAsType(source, R.id.distance_iv, "field 'distance_iv'", ImageView.class);
    target.time_iv = Utils.findRequiredViewAsType(source, R.id.time_iv, "field 'time_iv'", ImageView.class);
    target.calorie_iv = Utils.findRequiredViewAsType(source, R.id.calorie_iv, "field 'calorie_iv'", ImageView.class);
    target.program_iv = Utils.findRequiredViewAsType(source, R.id.program_iv, "field 'program_iv'", ImageView.class);
    target.model_tv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'model_tv'", TextView.class);
    target.modelunion_tv = Utils.findRequiredViewAsType(source, R.id.modelunion_tv, "field 'modelunion_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    // The target has no field for these views; they are looked up only to attach click handlers,
    // so a missing id still fails construction.
    view = Utils.findRequiredView(source, R.id.sub_iv, "method 'sub_iv'");
    subIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sub_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'add_tv'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_btn, "method 'enter_btn'");
    enterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enter_btn();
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

  @Override
  @CallSuper
  public void unbind() {
    ChallengeDiyView target = this.target;
    // A second call throws instead of passing silently, which exposes a double unbind in the
    // caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree, so the views can be
    // collected even while the target object lives on.
    target.distance_ll = null;
    target.time_ll = null;
    target.calorie_ll = null;
    target.program_ll = null;
    target.distance_tv = null;
    target.time_tv = null;
    target.calorie_tv = null;
    target.program_tv = null;
    target.distance_iv = null;
    target.time_iv = null;
    target.calorie_iv = null;
    target.program_iv = null;
    target.model_tv = null;
    target.modelunion_tv = null;
    target.count_tv = null;

    // The anonymous listeners capture the final target, so removing them breaks the path from the
    // views back to the target.
    distanceLlView.setOnClickListener(null);
    distanceLlView = null;
    timeLlView.setOnClickListener(null);
    timeLlView = null;
    calorieLlView.setOnClickListener(null);
    calorieLlView = null;
    programLlView.setOnClickListener(null);
    programLlView = null;
    subIvView.setOnClickListener(null);
    subIvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
