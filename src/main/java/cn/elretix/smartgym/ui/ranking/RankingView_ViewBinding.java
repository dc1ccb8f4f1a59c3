/*
 * Connects RankingView's annotated fields to the views in a layout and routes clicks on four views
 * to its handler methods. The constructor finds each view by id, fails if one is missing, and
 * keeps the four clickable views so unbind can detach their listeners. unbind clears every field
 * and listener and may run only once per binding.
 */
package cn.elretix.smartgym.ui.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class RankingView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private RankingView target;

  private View view2131755360;

  private View view2131755399;

  private View view2131755361;

  private View view2131755369;

  @UiThread
  public RankingView_ViewBinding(final RankingView target, View source) {
    this.target = target;

    View view;
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.day_v = Utils.findRequiredView(source, R.id.day_v, "field 'day_v'");
    target.month_tv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'month_tv'", TextView.class);
    target.month_v = Utils.findRequiredView(source, R.id.month_v, "field 'month_v'");
    // login_tv is both a field and a click target, so it is looked up once, cast to LinearLayout
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'login_tv'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", LinearLayout.class);
    view2131755360 = view;
    // The debouncing listener collapses rapid repeated taps before forwarding to RankingView's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_tv();
      }
    });
    target.error_ll = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'error_ll'", LinearLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.calorieTv = Utils.findRequiredViewAsType(source, R.id.calorie_tv, "field 'calorieTv'", TextView.class);
    target.paiseIv = Utils.findRequiredViewAsType(source, R.id.paise_iv, "field 'paiseIv'", ImageView.class);
    target.paiseTv = Utils.findRequiredViewAsType(source, R.id.paise_tv, "field 'paiseTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    // paise_ll is bound the same way as login_tv: one lookup serves the paiseLl field and the
    // paise click handler.
    view = Utils.findRequiredView(source, R.id.paise_ll, "field 'paiseLl' and method 'paise'");
    target.paiseLl = Utils.castView(view, R.id.paise_ll, "field 'paiseLl'", LinearLayout.class);
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paise();
      }
    });
    target.ranking_rv = Utils.findRequiredViewAsType(source, R.id.ranking_rv, "field 'ranking_rv'", RecyclerView.class);
    // day_ll and month_ll have no field in RankingView, so only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.day_ll, "method 'day_ll'");
    view2131755361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.day_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.month_ll, "method 'month_ll'");
    view2131755369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.month_ll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingView target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day_tv = null;
    target.day_v = null;
    target.month_tv = null;
    target.month_v = null;
    target.login_tv = null;
    target.error_ll = null;
    target.headIv = null;
    target.nameTv = null;
    target.calorieTv = null;
    target.paiseIv = null;
    target.paiseTv = null;
    target.numberTv = null;
    target.paiseLl = null;
    target.ranking_rv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released RankingView.
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755399.setOnClickListener(null);
    view2131755399 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
    view2131755369.setOnClickListener(null);
    view2131755369 = null;
  }
}
