/*
 * Hosts the four main tabs and, when a profile is saved under the wx key, logs in with it to
 * refresh the sign and the bound device list. onCreate registers for EventBus and takes a wake
 * lock; onDestroy releases both. A successful login saves the new sign under the key GuideActivity
 * reads, then calls getBindDevices. That method saves the devices keyed by mac and calls
 * SmartGymApplication.updateBindedDevice. Connection events update the view, and back needs two
 * presses within two seconds to leave.
 */
package cn.elretix.smartgym.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.api.bean.WeiXin;
import cn.elretix.connect.ble.events.DeviceInfoEvent;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpFragmentActivity;
import cn.elretix.smartgym.ui.connectdevice.ConnectDeviceFragment;
import cn.elretix.smartgym.ui.fitness.FitnessFragment;
import cn.elretix.smartgym.ui.mine.MineFragment;
import cn.elretix.smartgym.ui.ranking.view.RankFragment;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.utils.file.SaveUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseMvpFragmentActivity<HomeView> implements IHomeContract.IHomePresenter {

    /**
     * Held from onCreate to onDestroy; SCREEN_DIM_WAKE_LOCK keeps the screen on but lets it dim.
     */
    private PowerManager.WakeLock mWakeLock;


    @Override
    protected HomeView createViewer() {
        return new HomeView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        mWakeLock =
                pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire();

        setHomeFragment();


        String json = SaveUtil.getString(getContext(), "wx");
        // With no saved profile there is no login call, so neither the sign nor the device list is
        // refreshed here.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            final WXUserInfo info = gson.fromJson(json, WXUserInfo.class);
            API.get().appLogin(info.openid, info.nickname, info.sex,
                    info.language, info.city, info.province, info.country, info.headimgurl, info.unionid)
                    .enqueue(new Callback<BaseResult<WeiXin>>() {
                        @Override
                        public void onResponse(Call<BaseResult<WeiXin>> call, Response<BaseResult<WeiXin>> response) {

                            BaseResult<WeiXin> result = response.body();
                            // A missing body or msg, as for a non-2xx reply, stops here and keeps
                            // the sign GuideActivity loaded.
                            if (result == null || result.msg == null) {
                                return;
                            }
                            WeiXin sign = result.msg;
                            SaveUtil.putString(getContext(), "sign", sign.sign);
                            API.SIGN = sign.sign;

                            // Chained after the sign is saved, so the device list is fetched only
                            // after a successful login.
                            getBindDevices();



                        }

                        @Override
                        public void onFailure(Call<BaseResult<WeiXin>> call, Throwable t) {

                        }

                    });
        }


    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The connectsuccess flag is consumed once: it is reset before setPage(0), so later
        // resumes keep the current page. Index 0 is FitnessFragment in setHomeFragment's list.
        if (SaveUtil.getBoolean(getContext(), "connectsuccess", false)) {
            SaveUtil.putBoolean(getContext(), "connectsuccess", false);
            getViewer().setPage(0);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWakeLock.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setHomeFragment() {
        // List order fixes the tab indexes: 0 fitness, 1 connect device, 2 ranking, 3 mine.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FitnessFragment());
        fragments.add(new ConnectDeviceFragment());
        fragments.add(new RankFragment());
        fragments.add(new MineFragment());
        getViewer().updateHomeFragment(fragments);
    }


    @Override
    public void goSetting() {
        ActivityManager.showSetting(getContext());
    }

    @Override
    public void getBindDevices() {
        API.get().myDeviceList().enqueue(new Callback<BaseResult<List<MyDeviceBean>>>() {
            @Override
            public void onResponse(Call<BaseResult<List<MyDeviceBean>>> call, Response<BaseResult<List<MyDeviceBean>>> response) {
                BaseResult<List<MyDeviceBean>> result = response.body();

                if (result != null && result.msg != null) {
                    List<MyDeviceBean> list = result.msg;
                    // Keyed by mac, so a device listed twice keeps its last entry; an empty list
                    // saves an empty JSON object.
                    HashMap<String, MyDeviceBean> map = new HashMap<>();
                    for (MyDeviceBean item : list) {
                        map.put(item.mac, item);
                    }
                    SaveUtil.putString(getContext(), "devices", new Gson().toJson(map));
                    // sync to SmartGymApplication
                    SmartGymApplication.get().updateBindedDevice();

                }
            }

            @Override
            public void onFailure(Call<BaseResult<List<MyDeviceBean>>> call, Throwable t) {
            }
        });
    }


    /**
     * Static, so the pending-exit state is shared by all instances until the timer clears it.
     */
    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click(); // 调用双击退出函数
        }
        return false;
    }

    private void exitBy2Click() {
        Timer tExit = null;
        // The first press arms the exit and starts a 2000 ms timer that disarms it; a second press
        // before then finishes. Presses at 0 s and 1.5 s exit, while at 0 s and 2.5 s the second
        // press only shows the toast again.
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(getContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            // The Timer runs this task on its own background thread, and the task only resets the
            // flag.
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            finish();
        }
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceInfoEvent(DeviceInfoEvent event) {
        Log.d("ddddd", event.connected + "");
        getViewer().deviceConnected(event.connected);
    }

}
