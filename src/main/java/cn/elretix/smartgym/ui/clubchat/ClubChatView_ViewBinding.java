/*
 * Connects ClubChatView to its layout. The constructor finds each required view in source, casts
 * it into the matching field of target, and attaches a DebouncingOnClickListener that calls the
 * annotated handler. The clickable views are kept in private fields so unbind can remove their
 * listeners later. unbind clears every field of target and every listener, and it can run only
 * once, because a second call throws. The constructor is marked @UiThread, and it must run before
 * any ClubChatView handler touches its views.
 */
package cn.elretix.smartgym.ui.clubchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.widget.view.CustomTabView;

public class ClubChatView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private ClubChatView target;

  /**
   * Views that have click listeners, kept only so unbind can remove those listeners.
   */
  private View chartTabView;
  private View rankTabView;
  private View detailTabView;
  private View activeTvView;
  private View controlLlView;
  private View backIvView;
  private View deleteBtnView;
  private View memberLlView;
  private View shareIvView;
  private View sendTvView;
  private View clubNameLlView;

  /**
   * Throws if an id is missing from source or its view has the wrong type, so every field is set
   * once the constructor returns.
   */
  @UiThread
  public ClubChatView_ViewBinding(ClubChatView target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, one lookup does both jobs: the view is
    // cast into the field, saved for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.tab_view_chart, "field 'tabViewChart' and method 'showChart'");
    target.tabViewChart = Utils.castView(view, R.id.tab_view_chart, "field 'tabViewChart'", CustomTabView.class);
    chartTabView = view;
    // The debouncing listener ignores further clicks until the current click has been handled, so
    // a quick double tap calls showChart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_rank, "field 'tabViewRank' and method 'showRank'");
    target.tabViewRank = Utils.castView(view, R.id.tab_view_rank, "field 'tabViewRank'", CustomTabView.class);
    rankTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_detail, "field 'tabViewDetail' and method 'showDetail'");
    target.tabViewDetail = Utils.castView(view, R.id.tab_view_detail, "field 'tabViewDetail'", CustomTabView.class);
    detailTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetail();
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.peopleRv = Utils.findRequiredViewAsType(source, R.id.people_rv, "field 'peopleRv'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.groupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'groupTv'", TextView.class);
    target.abTv = Utils.findRequiredViewAsType(source, R.id.ab_tv, "field 'abTv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.message_et = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'message_et'", EditText.class);
    target.chart_rv = Utils.findRequiredViewAsType(source, R.id.chart_rv, "field 'chart_rv'", RecyclerView.class);
    target.ranking_rv = Utils.findRequiredViewAsType(source, R.id.ranking_rv, "field 'ranking_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.active_tv, "field 'active_tv' and method 'active_tv'");
    target.active_tv = Utils.castView(view, R.id.active_tv, "field 'active_tv'", TextView.class);
    activeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.active_tv();
      }
    });
    target.edit_ll = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'edit_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.control_ll, "field 'control_ll' and method 'control_ll'");
    // control_ll is declared as a plain View, so no cast is needed.
    target.control_ll = view;
    controlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.control_ll();
      }
    });
    target.memberTv = Utils.findRequiredViewAsType(source, R.id.member_tv, "field 'memberTv'", TextView.class);
    // back_iv and the views after it have click handlers but no field in target, so only the
    // listener's view reference is kept.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'deleteAndExit'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAndExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.member_ll, "method 'goMember'");
    memberLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMember();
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
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'send_tv'");
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.club_name_ll, "method 'updateNameDialog'");
    clubNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateNameDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubChatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, so ClubChatView must not use them after unbind.
    target.tabViewChart = null;
    target.tabViewRank = null;
    target.tabViewDetail = null;
    target.layoutDetail = null;
    target.peopleRv = null;
    target.nameTv = null;
    target.groupTv = null;
    target.abTv = null;
    target.title_tv = null;
    target.message_et = null;
    target.chart_rv = null;
    target.ranking_rv = null;
    target.active_tv = null;
    target.edit_ll = null;
    target.control_ll = null;
    target.memberTv = null;

    // Listeners are removed so the views no longer hold anonymous listeners that refer to target.
    chartTabView.setOnClickListener(null);
    chartTabView = null;
    rankTabView.setOnClickListener(null);
    rankTabView = null;
    detailTabView.setOnClickListener(null);
    detailTabView = null;
    activeTvView.setOnClickListener(null);
    activeTvView = null;
    controlLlView.setOnClickListener(null);
    controlLlView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    memberLlView.setOnClickListener(null);
    memberLlView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    clubNameLlView.setOnClickListener(null);
    clubNameLlView = null;
  }
}
