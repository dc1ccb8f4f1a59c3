/*
 * Attaches a DiaryListView to its inflated layout. The constructor fills diary_rv and error_ll by
 * id and wires the back and share buttons to the view's click methods; unbind clears those fields
 * and detaches the listeners. The fields stay null until construction finishes, and each binding
 * may be unbound only once.
 */
package cn.elretix.smartgym.ui.diarylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class DiaryListView_ViewBinding implements Unbinder {
  private DiaryListView target;

  private View view2131755151;

  private View view2131755152;

  @UiThread
  public DiaryListView_ViewBinding(final DiaryListView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has a different type.
    target.diary_rv = Utils.findRequiredViewAsType(source, R.id.diary_rv, "field 'diary_rv'", RecyclerView.class);
    target.error_ll = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'error_ll'", LinearLayout.class);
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
    DiaryListView target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diary_rv = null;
    target.error_ll = null;

    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
