/*
 * Binds six widget fields by id into ClubInfoView and connects four tap targets to its handler
 * methods through debouncing listeners. A required lookup throws if the layout lacks an id, so the
 * layout must contain all of them. unbind nulls the fields, detaches the listeners and throws if
 * called twice.
 */
package cn.elretix.smartgym.ui.clubinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ClubInfoView_ViewBinding implements Unbinder {
  private ClubInfoView target;

  private View deleteBtnView;

  private View backIvView;

  private View memberLlView;

  private View clubNameLlView;

  @UiThread
  public ClubInfoView_ViewBinding(final ClubInfoView target, View source) {
    this.target = target;

    View view;
    target.people_rv = Utils.findRequiredViewAsType(source, R.id.people_rv, "field 'people_rv'", RecyclerView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.group_tv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'group_tv'", TextView.class);
    target.ab_tv = Utils.findRequiredViewAsType(source, R.id.ab_tv, "field 'ab_tv'", TextView.class);
    // delete_btn is both a field and a tap target, so it is found once, cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'delete_btn' and method 'delete_btn'");
    target.delete_btn = Utils.castView(view, R.id.delete_btn, "field 'delete_btn'", Button.class);
    deleteBtnView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling the view's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_btn();
      }
    });
    target.memberTv = Utils.findRequiredViewAsType(source, R.id.member_tv, "field 'memberTv'", TextView.class);
    // back_iv, member_ll and club_name_ll have handlers only, so their views are kept just to
    // detach the listeners later.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.member_ll, "method 'member_ll'");
    memberLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.member_ll();
      }
    });
    // Taps on club_name_ll call clubName, which opens the rename dialog.
    view = Utils.findRequiredView(source, R.id.club_name_ll, "method 'clubName'");
    clubNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clubName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInfoView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.people_rv = null;
    target.name_tv = null;
    target.group_tv = null;
    target.ab_tv = null;
    target.delete_btn = null;
    target.memberTv = null;

    // Detaching the listeners stops the views from holding the target through the anonymous click
    // classes.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    memberLlView.setOnClickListener(null);
    memberLlView = null;
    clubNameLlView.setOnClickListener(null);
    clubNameLlView = null;
  }
}
