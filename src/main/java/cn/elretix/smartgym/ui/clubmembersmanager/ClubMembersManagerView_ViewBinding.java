/*
 * Wires ClubMembersManagerView's fields and click handlers to the inflated layout and undoes that
 * on unbind. The constructor looks up the list and title views, then attaches listeners to the
 * back and share buttons that call back_iv and share_iv. The two button views are kept in fields
 * so that unbind can detach their listeners.
 */
package cn.elretix.smartgym.ui.clubmembersmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ClubMembersManagerView_ViewBinding implements Unbinder {
  private ClubMembersManagerView target;

  private View view2131755151;

  private View view2131755152;

  @UiThread
  public ClubMembersManagerView_ViewBinding(final ClubMembersManagerView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has a different type.
    target.people_rv = Utils.findRequiredViewAsType(source, R.id.people_rv, "field 'people_rv'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view2131755151 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap results in one call.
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
    ClubMembersManagerView target = this.target;
    // A second unbind fails instead of doing nothing, because the first unbind already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.people_rv = null;
    target.title_tv = null;

    // Removing the listeners drops the references from the views back to target, so the view
    // object can be released even if the layout lives on.
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
