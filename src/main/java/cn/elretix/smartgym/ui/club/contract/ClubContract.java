/*
 * Defines the club list screen's MVP contract: the presenter asks the model to fetch, the model
 * answers through ClubListener, and the view receives the owned or joined list.
 */
package cn.elretix.smartgym.ui.club.contract;

import cn.elretix.api.bean.ClubBean;
import cn.elretix.api.bean.ClubSearchBean;

import java.util.List;

public interface ClubContract {
    //我的会所
    int TYPE_MY_CLUB = 1;
    //好友会所
    int TYPE_FRIEND_CLUB = 2;

    interface Presenter {
        /**
         * type is one of the two constants above; ClubPresenter treats any value but TYPE_MY_CLUB
         * as the friend list.
         */
        void getClubBeans(int type);

        void clearCacheData();

        void createNewClub();

        void joinClub();
    }

    interface ClubListener {
        void getClubSuccess(ClubSearchBean clubSearchBean);

        void getFailue();
    }

    interface Model {
        void setClubListener(ClubListener clubListener);

        void getClubBeans();
    }

    interface View {
        void setMyClubBeans(List<ClubBean> myClubBeans);

        void setFriendClubBeans(List<ClubBean> friendClubBeans);

    }

}
