/*
 * Settings contract: the presenter offers only a version check, and the view role is empty.
 */
package cn.elretix.smartgym.ui.setting;

public interface ISettingContract {

    interface ISettingView {
    }

    interface ISettingPresenter {

        void checkVersion();
    }
}
