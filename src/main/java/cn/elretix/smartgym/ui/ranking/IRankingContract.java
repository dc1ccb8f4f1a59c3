/*
 * Pairs the ranking presenter's actions (tab selection, ranking fetch, login, device lookup,
 * praise) with the view's callbacks for showing the list, the user's own row, login state and a
 * finished praise.
 */
package cn.elretix.smartgym.ui.ranking;

import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.smartgym.ui.ranking.adapter.RankingAdapter;

public interface IRankingContract {
    interface IRankingPresenter {
        void selectDay();
        void selectMonth();
        void getRanking(int type);
        void login();
        void updateLogin();
        void getBindDevices();
        MyInfoBean getMyInfoBean();
        void praise();
    }
    interface IRankingView {
        void setRankAdapter(RankingAdapter adapter);
        void setMyInfo(MyInfoBean bean, boolean isMonth);
        void setLogin(boolean isLogin);
        void praiseSuccess();
    }
}
