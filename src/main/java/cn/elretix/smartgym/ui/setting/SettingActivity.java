/*
 * Acts as presenter for the settings screen: it creates its SettingView and answers version checks
 * through Bugly's Beta upgrade API.
 */
package cn.elretix.smartgym.ui.setting;

import cn.elretix.smartgym.base.BaseMvpActivity;

import com.tencent.bugly.beta.Beta;

public class SettingActivity extends BaseMvpActivity<SettingView> implements ISettingContract.ISettingPresenter {
    @Override
    protected SettingView createViewer() {
        return new SettingView();
    }

    @Override
    public void checkVersion() {
        // Reached from the version row click in SettingView.
        Beta.checkUpgrade(true, false);
    }
}
