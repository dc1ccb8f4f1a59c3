/*
 * Wires ChallengeView to its layout: it assigns the RecyclerView field and attaches debouncing
 * click listeners to the back and share icons, keeping those views so unbind can clear them.
 */
package cn.elretix.smartgym.ui.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ChallengeView_ViewBinding implements Unbinder {
  private ChallengeView target;

  private View view2131755151;

  private View view2131755152;

  @UiThread
  public ChallengeView_ViewBinding(final ChallengeView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing or is not a RecyclerView.
    target.challenge_rv = Utils.findRequiredViewAsType(source, R.id.challenge_rv, "field 'challenge_rv'", RecyclerView.class);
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
    // Copying target to a local lets unbind null the field first and still clear the view's
    // challenge_rv.
    ChallengeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.challenge_rv = null;

    // Removing the listeners stops the icons from calling back into the view object after
    // unbinding.
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755152.setOnClickListener(null);
    view2131755152 = null;
  }
}
