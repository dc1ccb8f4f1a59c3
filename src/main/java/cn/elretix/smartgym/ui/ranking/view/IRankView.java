/*
 * Callbacks through which a ranking presenter drives its screen: the tab highlight, the user's own
 * entry, the ranked list, login state, praise toggling, the refresh spinners and the end-of-list
 * notice.
 */
package cn.elretix.smartgym.ui.ranking.view;

import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.api.bean.RankingBean;

import java.util.List;

public interface IRankView {
    void selectDayRank();

    void selectMonthRank();

    void praiseSelfSuccess();

    void canclePraiseSelfSuccess();

    void freshMyInfo(MyInfoBean myInfoBean, boolean isMonth);

    void freshRankList(List<RankingBean> rankingBeanList);

    void showNotLogin();

    void loginSuccess();

    void hideRefresh();

    void loadFailue();

    void noMore();
}
