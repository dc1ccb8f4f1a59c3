/*
 * Callbacks a rank model uses to report ranking, praise and login results.
 */
package cn.elretix.smartgym.ui.ranking.listener;

import cn.elretix.api.bean.RankListBean;

public interface RankListener {
    void getRankSuccess(RankListBean rankListBean);
    void getRankFailue();
    void praiseSuccess();
    void loginSuccess();
}
