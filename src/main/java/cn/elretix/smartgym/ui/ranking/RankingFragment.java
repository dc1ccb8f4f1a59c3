/*
 * Acts as the ranking screen's presenter: it fetches daily or monthly rank lists, handles WeChat
 * sign-in, loads the user's bound devices and sends a praise for the user's own entry, pushing
 * each result into its RankingView. Every network call is queued asynchronously, and the view is
 * updated from the reply callbacks. The stored "sign" string decides the logged-in state. After
 * login it is saved, then updateLogin fetches the user's info and posts a LoginEvent, which
 * loginEvent receives on the main thread to refresh the view and reload the ranking. The field
 * myInfo is shared: getRanking sets it, and praise reads and updates it.
 */
package cn.elretix.smartgym.ui.ranking;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.api.bean.RankListBean;
import cn.elretix.api.bean.RankingBean;
import cn.elretix.api.bean.WeiXin;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpFragment;
import cn.elretix.smartgym.events.LoginEvent;
import cn.elretix.smartgym.otherlogin.ILoginCallBack;
import cn.elretix.smartgym.otherlogin.OtherUserInfo;
import cn.elretix.smartgym.ui.ranking.adapter.RankingAdapter;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.file.SaveUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingFragment extends BaseMvpFragment<RankingView>
        implements IRankingContract.IRankingPresenter {
    private List<RankingBean> data = new ArrayList<>();
    private List<RankingBean> day = null;
    private List<RankingBean> month = null;
    private RankingAdapter adapter;
    /**
     * The user's own entry from the latest ranking reply; null until a reply with one arrives, and
     * read by praise and getMyInfoBean.
     */
    private MyInfoBean myInfo;
    /**
     * Passed as the second argument of rankList and used to choose dayRank or monthRank from the
     * reply.
     */
    private final static int TYPE_DAY = 0;
    private final static int TYPE_MONTH = 1;

    /**
     * Ranking type that loginEvent reloads.
     */
    private int dataType;//当前数据类型
    @Override
    protected RankingView createViewer() {
        return new RankingView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registers before updateLogin so the LoginEvent that updateLogin may post reaches
        // loginEvent; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        updateLogin();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void selectDay() {
        getRanking(TYPE_DAY);
    }

    @Override
    public void selectMonth() {
        getRanking(TYPE_MONTH);
    }

    @Override
    public void getRanking(final int type) {
        // Requests the list with first argument 1 and the given type. Each reply replaces myInfo
        // and installs a fresh adapter rather than updating the old one, so a month reply shows
        // monthRank with monthly figures.
        API.get().rankList(1,type).enqueue(new Callback<BaseResult<RankListBean>>() {
            @Override
            public void onResponse(Call<BaseResult<RankListBean>> call, Response<BaseResult<RankListBean>> response) {

                BaseResult<RankListBean> result = response.body();

                if (result != null) {
                    RankListBean bean = result.msg;
                    if (bean != null) {
                        myInfo = bean.myInfo;
                        // The flag makes the view show monthly rather than daily praise, calorie
                        // and rank values.
                        getViewer().setMyInfo(myInfo,type==TYPE_MONTH);

                        if (type == TYPE_DAY) {

                            adapter = new RankingAdapter(bean.dayRank);
                        } else {

                            adapter = new RankingAdapter(bean.monthRank);
                        }
                        getViewer().setRankAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResult<RankListBean>> call, Throwable t) {
                t.printStackTrace();
                Log.d("ddddd", "asdasdasd");
            }
        });
    }

    @Override
    public void login() {
        WeiXinModel wx = WeiXinModel.getInstance((Activity) getContext());
        wx.login(new ILoginCallBack() {
            @Override
            public void onSuccess(OtherUserInfo otherUserInfo) {
                // The raw user JSON is saved under "wx" before it is parsed, then its fields are
                // sent to appLogin.
                String json = otherUserInfo.json;
                SaveUtil.putString(getContext(), "wx", json);
                WXUserInfo wxUserInfo = new Gson().fromJson(json, WXUserInfo.class);
                API.get().appLogin(wxUserInfo.openid, wxUserInfo.nickname,
                        wxUserInfo.sex, wxUserInfo.language, wxUserInfo.city,
                        wxUserInfo.province, wxUserInfo.country, wxUserInfo.headimgurl, wxUserInfo.unionid
                ).enqueue(new Callback<BaseResult<WeiXin>>() {
                    @Override
                    public void onResponse(Call<BaseResult<WeiXin>> call, Response<BaseResult<WeiXin>> response) {
                        BaseResult<WeiXin> result = response.body();
                        if (result == null || result.msg == null) {
                            return;
                        }
                        WeiXin sign = result.msg;
                        // Saved to preferences for updateLogin and later launches, and set on
                        // API.SIGN for the requests that follow.
                        SaveUtil.putString(getContext(), "sign", sign.sign);
                        API.SIGN = sign.sign;

                        // Runs after the sign is stored, so updateLogin now takes the logged-in
                        // branch, fetches user info and posts a LoginEvent.
                        updateLogin();
                        getBindDevices();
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
            public void onError(String s) {

            }
        });
    }

    @Override
    public void updateLogin() {
        // An empty or absent sign means logged out, and no request is sent in that case.
        String sign = SaveUtil.getString(getContext(), "sign");

        if (TextUtils.isEmpty(sign)) {
            getViewer().setLogin(false);
        } else {
            getViewer().setLogin(true);

            API.get().myInfo().enqueue(new Callback<BaseResult<MyInfoBean>>() {
                @Override
                public void onResponse(Call<BaseResult<MyInfoBean>> call, Response<BaseResult<MyInfoBean>> response) {
                    BaseResult<MyInfoBean> reslut = response.body();
                    if (reslut == null) {
                        return;
                    }
                    // msg may be null; the posted event then carries null, which setMyInfo
                    // ignores.
                    MyInfoBean myInfoBean = reslut.msg;

                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.bean = myInfoBean;

                    EventBus.getDefault().post(loginEvent);
                }

                @Override
                public void onFailure(Call<BaseResult<MyInfoBean>> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void getBindDevices() {
        API.get().myDeviceList().enqueue(new Callback<BaseResult<List<MyDeviceBean>>>() {
            @Override
            public void onResponse(Call<BaseResult<List<MyDeviceBean>>> call, Response<BaseResult<List<MyDeviceBean>>> response) {
                BaseResult<List<MyDeviceBean>> result = response.body();
                if (result == null || result.msg == null) {
                    return;
                }
                List<MyDeviceBean> list = result.msg;
                // Devices are keyed by mac, so entries sharing a mac leave only the later one; for
                // example, three devices with two distinct macs store two entries.
                HashMap<String, MyDeviceBean> map = new HashMap<>();
                for (MyDeviceBean item : list) {
                    map.put(item.mac, item);

                }
                // The map is stored as JSON under "devices" before the application is told to
                // reload its bound devices.
                SaveUtil.putString(getContext(), "devices", new Gson().toJson(map));
                SmartGymApplication.get().updateBindedDevice();

            }

            @Override
            public void onFailure(Call<BaseResult<List<MyDeviceBean>>> call, Throwable t) {

            }
        });
    }

    @Override
    public MyInfoBean getMyInfoBean() {
        return this.myInfo;
    }

    @Override
    public void praise() {
        // A value of 1 means already praised, so no request is sent; nor before a ranking reply
        // has brought the user's own entry.
        if(myInfo == null || myInfo.is_praise==1){
            return;
        }
        API.get().praiseUpdate(myInfo.id).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                // Only a successful HTTP reply marks myInfo as praised, so later taps are stopped
                // by the guard above. A failure leaves the flag unchanged, and another tap sends
                // the request again.
                if(response.isSuccessful()){
                    myInfo.is_praise = 1;
                    getViewer().praiseSuccess();
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {

            }
        });
    }

    /**
     * Runs on the main thread whatever thread posted the event. It shows the logged-in state and
     * monthly figures from the event's bean, then reloads the ranking for dataType, whose reply
     * overwrites those figures with its own myInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent myInfoEvent) {
        getViewer().setLogin(true);
        getViewer().setMyInfo(myInfoEvent.bean, true);
        getRanking(dataType);

    }
}
