/*
 * Pairs the calls the club info view makes on its presenter with the calls the presenter makes
 * back on the view. ClubInfoActivity implements the presenter side and ClubInfoView implements the
 * view side.
 */
package cn.elretix.smartgym.ui.clubinfo;

import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.smartgym.ui.clubinfo.adapter.PeopleAdapter;

public interface IClubInfoContract {

    interface IClubInfoPresenter{
        // 退出会所
        void delete();
        // 去成员管理界面
        void goMember();
        // 是不是创建者
        boolean isown();
        // 修改会所名字
        void updateClubName(String name);
    }

    interface IClubInfoView{
        void setAdapter(PeopleAdapter adapter);

        void setInfo(ClubInfoBean bean,String group);

        /**
         * Sets the club name label after a rename succeeds.
         */
        void updateMemberName(String name);

    }
}
