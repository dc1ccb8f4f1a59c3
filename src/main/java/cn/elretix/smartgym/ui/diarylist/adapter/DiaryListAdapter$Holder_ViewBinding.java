/*
 * Binds a diary row holder to its inflated item view. The constructor looks up four required child
 * views and assigns them to the holder's fields. It also attaches a debounced tap listener and a
 * long-press listener to the row container, which forward to the holder's diary_ll and
 * deleteDiary. unbind clears the fields and both listeners, and it may run once only: a second
 * call finds target null and throws.
 */
package cn.elretix.smartgym.ui.diarylist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class DiaryListAdapter$Holder_ViewBinding implements Unbinder {
  private DiaryListAdapter.Holder target;

  private View diaryLlView;

  @UiThread
  public DiaryListAdapter$Holder_ViewBinding(final DiaryListAdapter.Holder target, View source) {
    this.target = target;

    View view;
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.weather_iv = Utils.findRequiredViewAsType(source, R.id.weather_iv, "field 'weather_iv'", ImageView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The description names both handler methods, so the error ButterKnife raises for a missing
    // diary_ll view points at both of them.
    view = Utils.findRequiredView(source, R.id.diary_ll, "method 'diary_ll' and method 'deleteDiary'");
    diaryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diary_ll(Utils.<LinearLayout>castParam(p0, "doClick", 0, "diary_ll", 0));
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The long-click result comes straight from deleteDiary, so the holder decides whether the
        // press is consumed.
        return target.deleteDiary(Utils.<LinearLayout>castParam(p0, "onLongClick", 0, "deleteDiary", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so any later unbind hits the check above
    // instead of touching a holder that is already cleared.
    this.target = null;

    target.city_tv = null;
    target.content_tv = null;
    target.weather_iv = null;
    target.tvCreateTime = null;

    diaryLlView.setOnClickListener(null);
    diaryLlView.setOnLongClickListener(null);
    diaryLlView = null;
  }
}
