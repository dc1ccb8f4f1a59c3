/*
 * Presenter for the bind-help screen: next opens device search and then finishes this activity, so
 * back does not return here.
 */
package cn.elretix.smartgym.ui.bindhelp;

import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.base.BaseMvpActivity;

public class BindHelpActivity extends BaseMvpActivity<BindHelpView> implements IBindHelpContract.IBindHelpPresenter {
    @Override
    public void next() {
        ActivityManager.showSearchDevice(getContext());
        finish();
    }

    @Override
    protected BindHelpView createViewer() {
        return new BindHelpView();
    }
}
