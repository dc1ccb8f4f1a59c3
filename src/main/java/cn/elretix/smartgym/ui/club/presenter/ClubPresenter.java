/*
 * Presents the owned and joined club lists and keeps the last fetched copy of each. getClubBeans
 * first shows any cached list for the requested type, then starts a fetch. The model calls back
 * getClubSuccess, which pushes the list for the remembered type only when its size differs from
 * the cache, then replaces both caches. The view must also be an Android Context, because the
 * create and join actions cast it to open screens.
 */
package cn.elretix.smartgym.ui.club.presenter;

import android.content.Context;

import cn.elretix.api.bean.ClubBean;
import cn.elretix.api.bean.ClubSearchBean;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.ui.club.contract.ClubContract;
import cn.elretix.smartgym.ui.club.model.ClubModel;

import java.util.List;

public class ClubPresenter implements ClubContract.Presenter,ClubContract.ClubListener {
    private final ClubContract.Model model;
    private ClubContract.View view;
    /**
     * 我拥有的会所
     */
    private List<ClubBean> ownsClub;

    /**
     * 我加入的会所
     */
    private List<ClubBean> friendClub;
    /**
     * Type of the latest getClubBeans call; getClubSuccess reads it to choose which list to push.
     */
    private int type;

    public ClubPresenter(ClubContract.View view) {
        this.view = view;
        model = new ClubModel();
        model.setClubListener(this);

    }

    @Override
    public void clearCacheData() {
        // The lists are cleared in place, so a later fetch with any items differs in size from the
        // empty cache and is shown.
        if (ownsClub != null){
            ownsClub.clear();
        }
        if (friendClub != null){
            friendClub.clear();
        }
    }

    @Override
    public void getClubBeans(int type) {
        this.type = type;
        model.getClubBeans();
        if (type == ClubContract.TYPE_MY_CLUB) {
            if (ownsClub != null) {
                view.setMyClubBeans(ownsClub);
            }
        } else {
            if (friendClub != null) {
                view.setFriendClubBeans(friendClub);
            }
        }
    }

    @Override
    public void createNewClub() {
        ActivityManager.showClubCreate((Context) view);
    }

    @Override
    public void joinClub() {
        ActivityManager.showClubAdd((Context) view);
    }

    @Override
    public void getClubSuccess(ClubSearchBean clubSearchBean) {
        // 仅在列表数量变化时刷新界面
        if (type == ClubContract.TYPE_MY_CLUB) {
            if (clubSearchBean.owns != null) {
                // For example, with 2 cached clubs and 3 fetched, the view updates; with 2
                // different clubs fetched, it does not.
                if(ownsClub == null || clubSearchBean.owns.size() != ownsClub.size()){
                    view.setMyClubBeans(clubSearchBean.owns);
                }
            }
        } else {
            if (clubSearchBean.joins != null) {
                if(friendClub == null || clubSearchBean.joins.size() != friendClub.size()){
                    view.setFriendClubBeans(clubSearchBean.joins);
                }
            }
        }
        // Both caches are replaced on every success, even with null, and a null cache makes the
        // next non-null list count as new.
        ownsClub = clubSearchBean.owns;
        friendClub = clubSearchBean.joins;
    }

    @Override
    public void getFailue() {
    }
}
