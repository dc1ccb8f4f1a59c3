/*
 * Declares the pair of interfaces that join the profile screen's presenter (navigation, login,
 * device fetch) and its view (login state, profile data).
 */
package cn.elretix.smartgym.ui.mine;

import cn.elretix.api.bean.MyInfoBean;

public interface IMineContract {

    interface IMinePresenter {
        void goPersonInfo();

        void goMyDevices();

        void goMyBadgesList();

        void goTrainLevel();

        void goDayPlay();

        void goDiary();

        void login();

        void updateLogin();

        void getBindDevices();
    }

    interface IMineView {
        void setMyInfo(MyInfoBean bean);

        void setLogin(boolean isLogin);
    }


}
