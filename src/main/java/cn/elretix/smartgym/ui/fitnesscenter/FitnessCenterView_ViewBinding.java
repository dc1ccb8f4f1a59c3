/*
 * Connects FitnessCenterView to its inflated layout. The constructor assigns the required
 * device_rv list and attaches debounced click listeners to the back and share icons, which call
 * back_iv and share_iv. The two icon views are kept in fields so that unbind can detach their
 * listeners. unbind clears the list field, both listeners and the held views, and throws
 * IllegalStateException if called a second time.
 */
package cn.elretix.smartgym.ui.fitnesscenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class FitnessCenterView_ViewBinding implements Unbinder {
  private FitnessCenterView target;

  private View backIvView;

  private View shareIvView;

  @UiThread
  public FitnessCenterView_ViewBinding(final FitnessCenterView target, View source) {
    this.target = target;

    View view;
    target.device_rv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'device_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    backIvView = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap does not finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'share_iv'");
    shareIvView = view;
    // The same debouncing keeps a double tap from starting two shares.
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
    FitnessCenterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device_rv = null;

    // Listeners are detached before the view references are dropped, so the icons stop calling
    // into a view that is already unbound.
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
