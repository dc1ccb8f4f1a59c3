/*
 * Binds the three views and the click target of a ChallengeListAdapter.Holder from its item view,
 * and unbind() clears them again; challenge_ll clicks are forwarded to the holder's challenge_ll
 * method.
 */
package cn.elretix.smartgym.ui.challengelist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ChallengeListAdapter$Holder_ViewBinding implements Unbinder {
  private ChallengeListAdapter.Holder target;

  /**
   * Kept only so unbind() can remove the click listener it set.
   */
  private View challengeLlView;

  @UiThread
  public ChallengeListAdapter$Holder_ViewBinding(final ChallengeListAdapter.Holder target,
      View source) {
    this.target = target;

    View view;
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.des_tv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'des_tv'", TextView.class);
    // A missing challenge_ll view makes binding fail at once instead of on the first click.
    view = Utils.findRequiredView(source, R.id.challenge_ll, "method 'challenge_ll'");
    challengeLlView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap fires challenge_ll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to FrameLayout, which the holder method expects.
        target.challenge_ll(Utils.<FrameLayout>castParam(p0, "doClick", 0, "challenge_ll", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeListAdapter.Holder target = this.target;
    // Calling unbind() twice throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_iv = null;
    target.name_tv = null;
    target.des_tv = null;

    challengeLlView.setOnClickListener(null);
    challengeLlView = null;
  }
}
