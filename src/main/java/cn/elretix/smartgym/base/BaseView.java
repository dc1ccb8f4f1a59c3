/*
 * Base for view objects driven by a BasePresenter. setPresenter inflates the subclass layout with
 * the presenter's context, binds ButterKnife fields to it and then calls initView, so bound fields
 * are ready inside initView.
 */
package cn.elretix.smartgym.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseView<P extends BasePresenter> {
    private P presenter;
    private View view;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
        // getView returns null until this runs; calling setPresenter again inflates and binds a
        // new layout.
        view = View.inflate(this.presenter.getContext(), getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView();
    }

    protected void initView() {
    }

    protected View getView() {
        return view;
    }

    protected abstract int getLayoutId();

    protected P getPresenter() {
        return presenter;
    }

    /**
     * Throws if called before setPresenter, because presenter is still null.
     */
    protected Context getContext() {
        return presenter.getContext();
    }

    protected Resources getResources() {
        return getContext().getResources();
    }

}
