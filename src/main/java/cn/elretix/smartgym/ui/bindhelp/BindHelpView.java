/*
 * Supplies the bind-help layout and forwards its two clicks to the activity: the next button calls
 * next, the back icon finishes it.
 */
package cn.elretix.smartgym.ui.bindhelp;

import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;

public class BindHelpView extends BaseView<BindHelpActivity> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindhelp;
    }

    @OnClick(R.id.next_btn)
    void next_btn() {
        getPresenter().next();
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }
}
