/*
 * Connects ChallengeListView to its layout: the constructor stores the required RecyclerView in
 * the target and gives the back and share views debouncing listeners that call back_iv() and
 * share_iv(). unbind clears the target's field and both listeners, and it may run only once.
 */
package cn.elretix.smartgym.ui.challengelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.elretix.smartgym.R;

public class ChallengeListView_ViewBinding implements Unbinder {
  private ChallengeListView target;

  private View backIvView;

  private View shareIvView;

  @UiThread
  public ChallengeListView_ViewBinding(final ChallengeListView target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so construction throws if the layout has no challenge_rv or it is
    // not a RecyclerView.
    target.challenge_rv = Utils.findRequiredViewAsType(source, R.id.challenge_rv, "field 'challenge_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back_iv'");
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
    ChallengeListView target = this.target;
    // A cleared target makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.challenge_rv = null;

    // Removing the listeners drops their captured reference to the target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
