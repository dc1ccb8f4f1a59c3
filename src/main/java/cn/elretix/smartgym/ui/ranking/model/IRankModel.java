/*
 * Ranking operations a model offers; results return through the listener given to setRankListener.
 */
package cn.elretix.smartgym.ui.ranking.model;

import cn.elretix.smartgym.ui.ranking.listener.RankListener;

public interface IRankModel {
    void praiseSelf();
    void login();
    void checkLogin();
    void getRank(int p, int type);
    void setRankListener(RankListener rankListener);
}
