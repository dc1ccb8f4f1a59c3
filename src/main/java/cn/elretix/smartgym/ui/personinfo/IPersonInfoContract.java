/*
 * Declares the two halves of the profile screen: a view that displays the user's info, and a
 * presenter that saves edited values.
 */
package cn.elretix.smartgym.ui.personinfo;

import cn.elretix.api.bean.MyInfoBean;

public interface IPersonInfoContract {
    interface IPersonInfoView {
        void setMyInfo(MyInfoBean myInfoBean);
    }

    interface IPersonInfoPresenter {
        void saveInfo(int age, float height, float weight, String _abstract);
    }
}
