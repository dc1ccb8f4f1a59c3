/*
 * Fetches ranking pages, sends the signed-in user's own praise and runs login through WeiXinModel,
 * reporting each result to a RankListener. The listener must be set before any request, because
 * the success callbacks call it without a null check. getRank caches the user's own info from any
 * response that carries it. praiseSelf needs that cache, so it does nothing until a rank page with
 * myInfo has arrived.
 */
package cn.elretix.smartgym.ui.ranking.model;

import android.app.Activity;
import android.util.Log;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.api.bean.RankListBean;
import cn.elretix.api.bean.WeiXin;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.otherlogin.ILoginCallBack;
import cn.elretix.smartgym.otherlogin.OtherUserInfo;
import cn.elretix.smartgym.ui.ranking.listener.RankListener;
import cn.elretix.smartgym.ui.ranking.presenter.RankPresenter;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.file.SaveUtil;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankModel implements IRankModel {

    private RankListener rankListener;
    /**
     * Set only from rank responses whose myInfo is non-null, so a response without it never clears
     * an earlier value.
     */
    private MyInfoBean myInfo;

    @Override
    public void praiseSelf() {
        //点赞
        if(myInfo!=null){
            API.get().praiseUpdate(myInfo.id)
                    .enqueue(new Callback<BaseResult<String>>() {
                        @Override
                        public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                            // Only a successful HTTP status triggers praiseSuccess; the body is
                            // not read, and network failures are dropped.
                            if (response.isSuccessful()){
                                rankListener.praiseSuccess();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                        }
                    });
        }
    }

    @Override
    public void login() {
        // Requires the listener to be a RankPresenter, since the Activity for login comes from
        // that presenter's Fragment.
        WeiXinModel wx = WeiXinModel.getInstance((Activity) ((RankPresenter)rankListener).getContext());
        wx.login(new ILoginCallBack() {
            @Override
            public void onSuccess(OtherUserInfo userInfo) {
                String json = userInfo.json;
                // The raw login JSON is saved under "wx" before it is parsed into the fields sent
                // to the server.
                SaveUtil.putString(SmartGymApplication.get(), "wx", json);
                Gson gson = new Gson();
                WXUserInfo info = gson.fromJson(json, WXUserInfo.class);
                API.get()
                        .appLogin(info.openid, info.nickname, info.sex, info.language, info.city, info.province,
                                info.country, info.headimgurl, info.unionid)
                        .enqueue(new Callback<BaseResult<WeiXin>>() {


                            @Override
                            public void onResponse(Call<BaseResult<WeiXin>> call, Response<BaseResult<WeiXin>> response) {
                                BaseResult<WeiXin> result = response.body();
                                // A missing body or payload ends login quietly, with no callback
                                // to the listener.
                                if (result == null || result.msg == null) {
                                    return;
                                }
                                WeiXin sign = result.msg;
                                // Saved under "sign", the key RankPresenter.checkIsLogin reads,
                                // and copied into API.SIGN. Both steps happen before loginSuccess,
                                // so the presenter sees the new sign when it checks.
                                SaveUtil.putString(SmartGymApplication.get(),"sign",sign.sign);
                                API.SIGN = sign.sign;
                                rankListener.loginSuccess();

                            }

                            @Override
                            public void onFailure(Call<BaseResult<WeiXin>> call, Throwable t) {

                            }
                        });

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String error) {
                Log.d("login", "error" + error);
            }

        });
    }

    @Override
    public void checkLogin() {

    }

    @Override
    public void getRank(int p, final int type) {
        API.get().rankList(p,type)
                .enqueue(new Callback<BaseResult<RankListBean>>() {
                    @Override
                    public void onResponse(Call<BaseResult<RankListBean>> call, Response<BaseResult<RankListBean>> response) {
                        if (response.isSuccessful()){
                            if(response.body().msg.myInfo!=null){
                                myInfo =response.body().msg.myInfo;
                            }
                            // The whole payload goes to the listener, which picks the day or month
                            // list itself.
                            rankListener.getRankSuccess(response.body().msg);
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResult<RankListBean>> call, Throwable t) {
                        // A failed request reaches the listener as getRankFailue, which lets the
                        // presenter step its page back.
                        if(rankListener!=null){
                            rankListener.getRankFailue();
                        }
                    }
                });
    }

    @Override
    public void setRankListener(RankListener rankListener) {
        this.rankListener=rankListener;
    }
}
