/*
 * Drives the ranking screen: it asks RankModel for pages of the day or month ranking and keeps the
 * rows gathered so far for each ranking in its own list. It tells the view what to show. getRank
 * records the page, type and refresh mode, and getRankSuccess and getRankFailue read them when the
 * reply arrives. Both therefore rely on those values staying unchanged until then. A login check
 * reads the saved sign; if one exists, the user's info is fetched and posted as a LoginEvent.
 */
package cn.elretix.smartgym.ui.ranking.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.api.bean.RankListBean;
import cn.elretix.api.bean.RankingBean;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.constants.Constans;
import cn.elretix.smartgym.events.LoginEvent;
import cn.elretix.smartgym.ui.ranking.listener.RankListener;
import cn.elretix.smartgym.ui.ranking.model.IRankModel;
import cn.elretix.smartgym.ui.ranking.model.RankModel;
import cn.elretix.smartgym.ui.ranking.view.IRankView;
import cn.elretix.utils.file.SaveUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankPresenter implements RankListener{

    /**
     * The last page requested. loadMore raises it before asking, and a failure steps it back so
     * the same page is asked for again.
     */
    private int  page = 1;
    private boolean isRefresh = true;
    private int type;

    /**
     * Separate lists let each ranking keep its rows; the view is given these list objects
     * themselves.
     */
    private List<RankingBean> monthBeanList = new ArrayList<>();
    private List<RankingBean> dayBeanList = new ArrayList<>();


    private IRankView iRankView;
    private IRankModel iRankModel;

    public RankPresenter(IRankView iRankView){
        this.iRankView = iRankView;
        iRankModel = new RankModel();
        iRankModel.setRankListener(this);
    }

    public Context getContext(){
        return ((Fragment) iRankView).getActivity();
    }

    public void getRank(int page,int type,boolean isRefresh){
        this.page = page;
        this.isRefresh = isRefresh;
        this.type = type;
        // Any type other than RANK_TYPE_MONTH counts as the day ranking, both here and in
        // getRankSuccess.
        if(type==Constans.RANK_TYPE_MONTH){
            iRankView.selectMonthRank();
        }else{
            iRankView.selectDayRank();
        }
        iRankModel.getRank(page,type);
    }
    //0天榜 1月榜
    private int getCurType(){
        return type;
    }



    @Override
    public void getRankSuccess(RankListBean rankListBean) {
        iRankView.hideRefresh();
        if (type == Constans.RANK_TYPE_MONTH) {
            if(rankListBean.myInfo!=null){
                iRankView.freshMyInfo(rankListBean.myInfo,true);
            }

            // A null or empty page means there are no more rows. The list stays as it was, even on
            // a refresh, and the view is told noMore.
            if(rankListBean.monthRank!=null&&rankListBean.monthRank.size()>0) {
                if(isRefresh){
                    monthBeanList.clear();
                    monthBeanList.addAll(rankListBean.monthRank);
                }else{
                    monthBeanList.addAll(rankListBean.monthRank);
                }
                iRankView.freshRankList(monthBeanList);
            }else{
                iRankView.noMore();
            }
        }else {
            //天榜
            if(rankListBean.myInfo!=null){
                iRankView.freshMyInfo(rankListBean.myInfo,false);
            }

            if(rankListBean.dayRank!=null&&rankListBean.dayRank.size()>0){
                if(isRefresh){
                    dayBeanList.clear();
                    dayBeanList.addAll(rankListBean.dayRank);
                }else{
                    dayBeanList.addAll(rankListBean.dayRank);
                }
                iRankView.freshRankList(dayBeanList);
            }else{
                iRankView.noMore();
            }

        }
    }

    @Override
    public void getRankFailue() {
        //回退页数
        page--;
        iRankView.hideRefresh();
        iRankView.loadFailue();
    }

    @Override
    public void loginSuccess() {
        iRankView.loginSuccess();
        // Checks login again so that the sign the model just saved leads to loading the user info
        // and the rankings.
        checkIsLogin();
    }

    public void praiseSelf(){
        iRankModel.praiseSelf();
    }

    @Override
    public void praiseSuccess() {
        iRankView.praiseSelfSuccess();
    }

    public void login(){
        iRankModel.login();
    }

    public void checkIsLogin(){
        String sign=SaveUtil.getString(SmartGymApplication.get(),"sign");
        if (TextUtils.isEmpty(sign)){
            iRankView.showNotLogin();
        }else{
            API.get().myInfo().enqueue(new Callback<BaseResult<MyInfoBean>>() {
                @Override
                public void onResponse(Call<BaseResult<MyInfoBean>> call, Response<BaseResult<MyInfoBean>> response) {
                    BaseResult<MyInfoBean> reslut = response.body();
                    if (reslut == null) {
                        return;
                    }
                    // A null msg is still posted, as a LoginEvent whose bean is null.
                    MyInfoBean myInfoBean = reslut.msg;
                    LoginEvent event = new LoginEvent();
                    event.bean=myInfoBean;
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onFailure(Call<BaseResult<MyInfoBean>> call, Throwable t) {

                }
            });
            // Loads the first day page only when neither ranking has rows, so a repeat login check
            // does not reset a loaded list. This runs right after the info request is queued,
            // without waiting for it.
            if(dayBeanList.size()<=0&&monthBeanList.size()<=0) {
                getRank(1,Constans.RANK_TYPE_DAY,true);
            }
        }
    }

    public void loadMore(){
        // The pre-increment makes the request ask for the page after the last one requested.
        getRank(++page,getCurType(),false);
    }
    public void refreshData(){
        getRank(1,getCurType(),true);
    }
    }
