/*
 * Connects a DiaryDetailView to its inflated layout. The constructor looks up each view by id,
 * stores it in the target's fields and attaches click listeners that call back_iv and share_iv;
 * unbind undoes all of this. The target's fields stay null until construction finishes, and each
 * binding may be unbound only once.
 */
package cn.elretix.smartgym.ui.diarydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class DiaryDetailView_ViewBinding implements Unbinder {
  private DiaryDetailView target;

  /**
   * Holds the back and share buttons so unbind can detach their listeners.
   */
  private View view2131755151;

  private View view2131755152;

  @UiThread
  public DiaryDetailView_ViewBinding(final DiaryDetailView target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at once if the layout lacks the id or the view has a different
    // type, rather than leaving a null field.
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.weather_iv = Utils.findRequiredViewAsType(source, R.id.weather_iv, "field 'weather_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
    view2131755151 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap finishes or shares only once.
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
    DiaryDetailView target = this.target;
    // Clearing target first makes a second unbind throw. Nulling the fields and listeners drops
    // the binding's references to the view hierarchy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_tv = null;
    target.no_tv = null;
    target.content_tv = null;
    target.weather_iv = null;

    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
