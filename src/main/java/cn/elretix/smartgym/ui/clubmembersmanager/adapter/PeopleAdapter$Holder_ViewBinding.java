/*
 * Binds a member row's avatar, name and delete views onto PeopleAdapter.Holder and routes taps on
 * the delete view to Holder.delete_iv; unbind reverses both the field assignments and the
 * listener.
 */
package cn.elretix.smartgym.ui.clubmembersmanager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class PeopleAdapter$Holder_ViewBinding implements Unbinder {
  private PeopleAdapter.Holder target;

  private View view2131755397;

  @UiThread
  public PeopleAdapter$Holder_ViewBinding(final PeopleAdapter.Holder target, View source) {
    this.target = target;

    View view;
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // delete_iv is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'delete_iv' and method 'delete_iv'");
    target.delete_iv = view;
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the ImageView that delete_iv takes, throwing if
        // the view is not an ImageView, even though the field itself is typed as View.
        target.delete_iv(Utils.castParam(p0, "doClick", 0, "delete_iv", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleAdapter.Holder target = this.target;
    // Throws on a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.name_tv = null;
    target.delete_iv = null;

    view2131755397.setOnClickListener(null);
    view2131755397 = null;
  }
}
