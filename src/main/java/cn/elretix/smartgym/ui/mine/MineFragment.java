/*
 * Serves as the presenter of the profile screen and owns the MineView it gets from createViewer.
 * Each navigation method checks the application's login flag and either shows a toast or opens a
 * screen through ActivityManager. login runs WeiXinModel's login, sends the returned user fields
 * to appLogin and stores the sign it gets back, then calls updateLogin and getBindDevices.
 * updateLogin decides the login state from the stored sign and, when one exists, fetches myInfo
 * and posts a LoginEvent. loginEvent receives that event and fills the view. getBindDevices saves
 * the user's devices for the application.
 */
package cn.elretix.smartgym.ui.mine;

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
import cn.elretix.api.bean.WeiXin;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpFragment;
import cn.elretix.smartgym.events.LoginEvent;
import cn.elretix.smartgym.otherlogin.ILoginCallBack;
import cn.elretix.smartgym.otherlogin.OtherUserInfo;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends BaseMvpFragment<MineView> implements IMineContract.IMinePresenter {

    /**
     * The returned MineView is the object the methods below reach through getViewer.
     */
    @Override
    protected MineView createViewer() {
        return new MineView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers before updateLogin, so the LoginEvent posted from its myInfo callback finds a
        // subscriber. It is unregistered in onDestroyView.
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
        // Mirrors the register call in onCreateView, so a LoginEvent posted later no longer
        // reaches loginEvent once this fragment's view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every go method has the same shape: with no login, a short toast asks the user to log in
     * first; with a login, the matching ActivityManager screen opens.
     */
    @Override
    public void goPersonInfo() {
        if (!SmartGymApplication.get().isLogin()) {
            ToastUtil.toastShort(getContext(), "请先登录");
        } else {
            ActivityManager.showPersonInfo(getContext());
        }

    }

    @Override
    public void goMyDevices() {
        if (!SmartGymApplication.get().isLogin()) {
            ToastUtil.toastShort(getContext(), "请先登录");
        } else {
            ActivityManager.showBindedDevicesList(getContext());
        }
    }

    @Override
    public void goMyBadgesList() {
        if (!SmartGymApplication.get().isLogin()) {
            ToastUtil.toastShort(getContext(), "请先登录");
        } else {
            ActivityManager.showBadgesList(getContext());
        }
    }

    @Override
    public void goTrainLevel() {
        if (!SmartGymApplication.get().isLogin()) {
            ToastUtil.toastShort(getContext(), "请先登录");
        } else {
            ActivityManager.showTrainLevel(getContext());
        }
    }

    @Override
    public void goDayPlay() {
        if (!SmartGymApplication.get().isLogin()) {
            ToastUtil.toastShort(getContext(), "请先登录");
        } else {
            ActivityManager.showDayPlan(getContext());
        }
    }

    @Override
    public void goDiary() {
        if (!SmartGymApplication.get().isLogin()) {
            ToastUtil.toastShort(getContext(), "请先登录");
        } else {
            ActivityManager.showDiaryList(getContext());
        }
    }

    /**
     * Cancel and error from WeiXinModel do nothing, so the view stays logged out until a login
     * succeeds.
     */
    @Override
    public void login() {

        WeiXinModel.getInstance(getActivity()).login(new ILoginCallBack() {
            @Override
            public void onSuccess(OtherUserInfo userInfo) {
                // A null userInfo ends the flow here with no server call.
                if (userInfo != null) {
                    String json = userInfo.json;

                    // The raw JSON is saved under "wx" before appLogin is sent, so it stays saved
                    // even when the server call fails.
                    SaveUtil.putString(getContext(), "wx", json);
                    WXUserInfo info = new Gson().fromJson(json, WXUserInfo.class);
                    API.get().appLogin(info.openid, info.nickname, info.sex, info.language, info.city, info.province, info.country, info.headimgurl, info.unionid).enqueue(new Callback<BaseResult<WeiXin>>() {
                        @Override
                        public void onResponse(Call<BaseResult<WeiXin>> call, Response<BaseResult<WeiXin>> response) {
                            BaseResult<WeiXin> result = response.body();
                            // Retrofit gives a null body for an unsuccessful response; in that
                            // case, or when msg is missing, the stored sign is left as it was.
                            if (result == null || result.msg == null) {
                                return;
                            }
                            WeiXin sign = result.msg;
                            // The sign must be saved before updateLogin runs, because updateLogin
                            // reads "sign" back from SaveUtil; otherwise it would still find it
                            // empty and show the logged-out layout. API.SIGN holds the same value
                            // for requests made in this process.
                            SaveUtil.putString(getContext(), "sign", sign.sign);
                            API.SIGN = sign.sign;
                            updateLogin();
                            getBindDevices();

                        }

                        // A network failure leaves the stored sign and the view unchanged.
                        @Override
                        public void onFailure(Call<BaseResult<WeiXin>> call, Throwable t) {

                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });

    }

    /**
     * The login state depends only on the stored sign. When it is empty or absent, the view
     * switches to logged out and no request is made. When it is set, the logged-in layout shows at
     * once and the profile arrives later through a LoginEvent.
     */
    @Override
    public void updateLogin() {
        String sign = SaveUtil.getString(getContext(), "sign");
        if (TextUtils.isEmpty(sign)) {
            getViewer().setLogin(false);
        } else {
            getViewer().setLogin(true);
            API.get().myInfo().enqueue(new Callback<BaseResult<MyInfoBean>>() {
                @Override
                public void onResponse(Call<BaseResult<MyInfoBean>> call, Response<BaseResult<MyInfoBean>> response) {
                    BaseResult<MyInfoBean> reslut = response.body();
                    // With a null body no event is posted, so the view keeps the logged-in layout
                    // without profile data.
                    if (reslut != null) {
                        MyInfoBean myInfoBean = reslut.msg;
                        LoginEvent event = new LoginEvent();
                        event.bean = myInfoBean;
                        // The profile reaches the view through EventBus rather than a direct call,
                        // and loginEvent receives it on the main thread.
                        EventBus.getDefault().post(event);
                    }
                }

                @Override
                public void onFailure(Call<BaseResult<MyInfoBean>> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Fetches the bound devices and saves them under "devices" as a JSON object keyed by MAC
     * address. It is called after a login, once the sign is in place.
     */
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
                // devices keyed by MAC address
                HashMap<String, MyDeviceBean> map = new HashMap<>();
                // When two items share a MAC, the later one overwrites the earlier. For example,
                // items A1 and A2 that both have mac "X" leave only A2.
                for (MyDeviceBean item : list) {
                    map.put(item.mac, item);

                }
                // An empty list saves "{}", which replaces any earlier device set; the save
                // happens before updateBindedDevice is called.
                SaveUtil.putString(getContext(), "devices", new Gson().toJson(map));
                SmartGymApplication.get().updateBindedDevice();
            }

            @Override
            public void onFailure(Call<BaseResult<List<MyDeviceBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * Runs on the main thread for each posted LoginEvent while registered. It switches to the
     * logged-in layout and shows event.bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        Log.d("ddddd", new Gson().toJson(event) + "denglu");
            getViewer().setLogin(true);
            getViewer().setMyInfo(event.bean);
    }

}
