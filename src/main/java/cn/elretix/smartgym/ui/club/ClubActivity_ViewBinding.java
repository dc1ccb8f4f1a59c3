/*
 * Connects ClubActivity to its layout. Each annotated field is found by id and cast to its
 * declared type. The back and create views get debouncing click listeners that call back() and
 * create(). Those two views are kept so that unbind can remove their listeners; unbind then clears
 * the fields and drops the target.
 */
package cn.elretix.smartgym.ui.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ClubActivity_ViewBinding implements Unbinder {
  private ClubActivity target;

  private View backIvView;

  private View createBtnView;

  @UiThread
  public ClubActivity_ViewBinding(ClubActivity target) {
    // When no root view is given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubActivity_ViewBinding(final ClubActivity target, View source) {
    this.target = target;

    View view;
    target.tabClub = Utils.findRequiredViewAsType(source, R.id.tab_club, "field 'tabClub'", TabLayout.class);
    // A missing view, or one of the wrong type, fails here. The error message includes the quoted
    // field and method description.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", LinearLayout.class);
    backIvView = view;
    // The debouncing listener stops rapid repeat taps from calling back() more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_btn, "field 'createBtn' and method 'create'");
    target.createBtn = Utils.castView(view, R.id.create_btn, "field 'createBtn'", Button.class);
    createBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    target.clubRv = Utils.findRequiredViewAsType(source, R.id.club_rv, "field 'clubRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubActivity target = this.target;
    // A second unbind throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabClub = null;
    target.backIv = null;
    target.createBtn = null;
    target.clubRv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    createBtnView.setOnClickListener(null);
    createBtnView = null;
  }
}
