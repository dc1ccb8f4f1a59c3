/*
 * Connects a ranking row holder to its layout views and click handler, in ButterKnife's binding
 * style. The constructor looks up each required view in the row's root and stores it in the
 * holder's fields. It fails if a view is missing or has the wrong type. Debounced clicks on the
 * praise area go to the holder's paise_ll method. unbind undoes all of this and may run only once.
 */
package cn.elretix.smartgym.ui.ranking.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public final class RankingAdapter$Hollder_ViewBinding implements Unbinder {
  private RankingAdapter.Hollder target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131755399;

  @UiThread
  public RankingAdapter$Hollder_ViewBinding(final RankingAdapter.Hollder target, View source) {
    this.target = target;

    View view;
    target.bg_item = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'bg_item'", ImageView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.calorie_tv = Utils.findRequiredViewAsType(source, R.id.calorie_tv, "field 'calorie_tv'", TextView.class);
    target.paise_tv = Utils.findRequiredViewAsType(source, R.id.paise_tv, "field 'paise_tv'", TextView.class);
    target.paise_iv = Utils.findRequiredViewAsType(source, R.id.paise_iv, "field 'paise_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.paise_ll, "method 'paise_ll'");
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paise_ll();
      }
    });
  }

  @Override
  public void unbind() {
    RankingAdapter.Hollder target = this.target;
    // The first call clears target, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_item = null;
    target.number_tv = null;
    target.head_iv = null;
    target.name_tv = null;
    target.calorie_tv = null;
    target.paise_tv = null;
    target.paise_iv = null;

    view2131755399.setOnClickListener(null);
    view2131755399 = null;
  }
}
