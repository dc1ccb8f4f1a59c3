/*
 * Binds BadgesListView's fields and click handlers to views found in the source view, and undoes
 * that in unbind. The constructor fills badges_rv and has_tv and wires back_iv and share_iv to
 * debounced listeners that call the view's methods. unbind clears those fields and listeners, and
 * it can run only once.
 */
package cn.elretix.smartgym.ui.badgeslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class BadgesListView_ViewBinding implements Unbinder {
  private BadgesListView target;

  private View backIvView;

  private View shareIvView;

  @UiThread
  public BadgesListView_ViewBinding(final BadgesListView target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is absent or has the wrong type, so the layout must
    // contain all four ids.
    target.badges_rv = Utils.findRequiredViewAsType(source, R.id.badges_rv, "field 'badges_rv'", RecyclerView.class);
    target.has_tv = Utils.findRequiredViewAsType(source, R.id.has_tv, "field 'has_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    // Click views are kept so that unbind can remove their listeners.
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
    BadgesListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badges_rv = null;
    target.has_tv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
