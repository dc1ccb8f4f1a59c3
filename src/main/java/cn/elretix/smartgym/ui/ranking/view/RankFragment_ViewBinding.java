/*
 * Connects RankFragment's view fields and click handlers to the views of its inflated layout, and
 * serves as the Unbinder that RankFragment keeps from ButterKnife.bind. The constructor looks up
 * each view by id and casts it where a specific type is expected. It then assigns the view to the
 * fragment and attaches click listeners that call the fragment's handler methods. Views that carry
 * a listener are also kept here, so unbind can detach them after nulling every view field of the
 * fragment.
 */
package cn.elretix.smartgym.ui.ranking.view;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  /**
   * Held only so unbind can remove the click listeners attached to these views.
   */
  private View loginView;
  private View dayLayoutView;
  private View monthLayoutView;
  private View paiseLayoutView;

  @UiThread
  public RankFragment_ViewBinding(final RankFragment target, View source) {
    this.target = target;

    View view;
    // login_tv is both the loginLayout field and the login click target, so one lookup serves
    // both, and its description names both for the failure message when the id is absent.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginLayout' and method 'login'");
    target.loginLayout = Utils.castView(view, R.id.login_tv, "field 'loginLayout'", LinearLayout.class);
    loginView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted after the first click
    // runs, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.login();
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'errorLayout'", LinearLayout.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    // dayV and monthV are declared as plain View, so no cast is needed.
    target.dayV = Utils.findRequiredView(source, R.id.day_v, "field 'dayV'");
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    target.monthV = Utils.findRequiredView(source, R.id.month_v, "field 'monthV'");
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.calorieTv = Utils.findRequiredViewAsType(source, R.id.calorie_tv, "field 'calorieTv'", TextView.class);
    target.paiseIv = Utils.findRequiredViewAsType(source, R.id.paise_iv, "field 'paiseIv'", ImageView.class);
    target.paiseTv = Utils.findRequiredViewAsType(source, R.id.paise_tv, "field 'paiseTv'", TextView.class);
    target.rankingRv = Utils.findRequiredViewAsType(source, R.id.ranking_rv, "field 'rankingRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The tab rows and the praise row are click targets only and get no fragment field.
    view = Utils.findRequiredView(source, R.id.day_ll, "method 'changeDayRank'");
    dayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.changeDayRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.month_ll, "method 'changeMonthRank'");
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.changeMonthRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.paise_ll, "method 'praiseSelf'");
    paiseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.praiseSelf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling an already cleared
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code running after unbind must
    // not touch them.
    target.loginLayout = null;
    target.errorLayout = null;
    target.dayTv = null;
    target.dayV = null;
    target.monthTv = null;
    target.monthV = null;
    target.numberTv = null;
    target.headIv = null;
    target.nameTv = null;
    target.calorieTv = null;
    target.paiseIv = null;
    target.paiseTv = null;
    target.rankingRv = null;
    target.refreshLayout = null;

    // Removing the listeners drops the references they hold to the fragment.
    loginView.setOnClickListener(null);
    loginView = null;
    dayLayoutView.setOnClickListener(null);
    dayLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    paiseLayoutView.setOnClickListener(null);
    paiseLayoutView = null;
  }
}
