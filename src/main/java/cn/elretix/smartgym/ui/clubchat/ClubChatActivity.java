/*
 * Runs a club chat room screen that exchanges ChartBean messages through a Chat connection and
 * optionally drives a connected fitness device of the club's group. onCreate parses the club JSON,
 * stops the device, sends an "init" message and wires the chat and ranking adapters. Replies
 * arrive as EventBus MessageEvents, registered only between onStart and onStop, and messageEvent
 * routes them by cmd into the chat list, the calorie ranking or the group activity state. While an
 * activity runs, a repeating runnable reports calories each second until a vote or "end" message,
 * or onDestroy, cancels it; onDestroy also uploads a workout record and stops the device.
 */
package cn.elretix.smartgym.ui.clubchat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import cn.elretix.api.API;
import cn.elretix.api.Chat;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.ChartBean;
import cn.elretix.api.bean.ClubBean;
import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.api.event.MessageEvent;
import cn.elretix.device.SmartDevice;
import cn.elretix.device.data.AppData;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.ui.clubchat.adapter.ActiviteRankingAdapter;
import cn.elretix.smartgym.ui.clubchat.adapter.ChartAdapter;
import cn.elretix.smartgym.ui.clubinfo.adapter.PeopleAdapter;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubChatActivity extends BaseMvpActivity<ClubChatView> implements IClubChatContract.IClubChatPresenter, SmartDevice.SmartDeviceDataChangedListener {
  public static final String URL = "http://share.gym.example/capacity/share/index.html?";
  private ClubBean bean;
  private List<ChartBean> list = new ArrayList<>();
  private List<ChartBean> ranking = new ArrayList<>();
  private ChartAdapter adapter;
  private ActiviteRankingAdapter rankingAdapter;
  private String json;
  private boolean isown = true;
  private Handler handler = new Handler();
  private boolean activiteStatus = false;
  private Chat chat;
  private ClubInfoBean clubInfoBean;
  private PeopleAdapter peopleAdapter;
  private WXUserInfo info;
  /**
   * Sorts ranking entries by their numeric data in descending order, scaled by 100 before the int
   * cast; e.g. o1 "12.5" and o2 "20" give 2000 - 1250 = 750, so o1 sorts after o2, and values
   * closer than 0.01 compare as equal.
   */
  private Comparator<ChartBean>    calComparator = new Comparator<ChartBean>() {
    @Override
    public int compare(ChartBean o1, ChartBean o2) {
      return (int) (Float.valueOf(o2.data) * 100 - Float.valueOf(o1.data) * 100);
    }
  };
  private SmartDevice mSmartDevice;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The club arrives as JSON in the "club" extra; it is kept raw in json so goInfo can forward
    // it unchanged.
    isown = getIntent().getBooleanExtra("isown", true);
    json = getIntent().getStringExtra("club");
    bean = new Gson().fromJson(json, ClubBean.class);

    // mSmartDevice stays null when no device for the club's group is connected, and most device
    // paths below check for that.
    mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(bean.group);
    if (mSmartDevice != null) {
      mSmartDevice.addDataListener(this);
      // A PAOBUJI device is stopped on entry so it stays idle until an activity begins.
      if (mSmartDevice.getType() == TypeUtil.PAOBUJI) {
        CmdHandler.ControlCmd cmd = new CmdHandler.ControlCmd();
        cmd.type = TypeUtil.STOP;
        mSmartDevice.controlDeviceNow(cmd);
      }
    }
    getViewer().setTitle(bean.name + "(" + bean.num + ")");
    chat = new Chat();
    chat.init();
    ChartBean chartBean = new ChartBean();
    chartBean.cmd = "init";
    chartBean.chamberID = bean.key;
    // The "init" message is only sent when saved WeChat user info exists; otherwise
    // chartBean.unionID stays unset and the adapter is built with that unset id.
    String wx = SaveUtil.getString(getContext(), "wx");
    if (!TextUtils.isEmpty(wx)) {
      info = new Gson().fromJson(wx, WXUserInfo.class);
      chartBean.unionID = info.unionid;
      chat.sendMessage(chartBean);
    }
    adapter = new ChartAdapter(chartBean.unionID, list);
    getViewer().setAdapter(adapter);
    rankingAdapter = new ActiviteRankingAdapter(ranking);
    getViewer().setRankingAdapter(rankingAdapter);
    // Only device groups 1, 2 and 9 have the control view
    if (bean.group != TypeUtil.PAOBUJI && bean.group != TypeUtil.DANCHE && bean.group != TypeUtil.SUSHENJI) {
      getViewer().hideControlView();
    }
    // For DANCHE the control view is also hidden when the connected device reports no positive
    // maxDamp, i.e. it has no adjustable damping.
    if (bean.group == TypeUtil.DANCHE) {
      if (mSmartDevice != null) {
        AppData appData = mSmartDevice.getAppData();
        if (appData.maxDamp <= 0) {
          getViewer().hideControlView();
        }
      }
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Club details are reloaded on every start, so edits made on the info screen show up on
    // return.
    getClubDetail();
    // Registration here pairs with unregister in onStop, so chat events are only handled while the
    // screen is visible.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The chat is released first; uploadData then still posts the record and stops the device, and
    // removing callbacks ends the calorie runnable.
    chat.release();
    if (mSmartDevice != null) {
      mSmartDevice.removeDataListener(this);
    }
    uploadData();
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  protected ClubChatView createViewer() {
    return new ClubChatView();
  }

  @Override
  public void getClubDetail() {
    // On a body with a non-null msg, the result is stored as clubInfoBean (with the club key
    // filled in, since goMember and updateClubName rely on it) and the member list is shown; other
    // responses are ignored.
    API.get().clubInfo(bean.key).enqueue(new Callback<BaseResult<ClubInfoBean>>() {
      @Override
      public void onResponse(Call<BaseResult<ClubInfoBean>> call, Response<BaseResult<ClubInfoBean>> response) {
        BaseResult<ClubInfoBean> clubInfoBeanBaseResult = response.body();
        if (clubInfoBeanBaseResult != null && clubInfoBeanBaseResult.msg != null) {
          clubInfoBean = clubInfoBeanBaseResult.msg;
          clubInfoBean.key = bean.key;
          getViewer().setClubInfo(clubInfoBeanBaseResult.msg);
          PeopleAdapter peopleAdapter = new PeopleAdapter(clubInfoBeanBaseResult.msg.member);
          getViewer().setPeopleAdapter(peopleAdapter);
        }
      }

      @Override
      public void onFailure(Call<BaseResult<ClubInfoBean>> call, Throwable t) {
        Log.i("sodatest", "onFailure***" + t.getMessage());
      }
    });
  }

  @Override
  public void updateClubName(final String name) {
    API.get().updateClubName(bean.key, name).enqueue(new Callback<BaseResult<String>>() {
      @Override
      public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
        if (response.isSuccessful()) {
          // clubInfoBean is only set once getClubDetail has succeeded, so this assumes the detail
          // load finished first.
          clubInfoBean.name = name;
          getViewer().updateMemberName(name);
        } else {
          ToastUtil.toastLong(SmartGymApplication.get(), "修改失败");
        }
      }

      @Override
      public void onFailure(Call<BaseResult<String>> call, Throwable t) {
        ToastUtil.toastLong(SmartGymApplication.get(), "修改失败");
      }
    });
  }

  @Override
  public boolean isClubDevice() {
    if (mSmartDevice != null) {
      if (bean.group == mSmartDevice.getType()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int getDeviceType() {
    return mSmartDevice.getType();
  }

  @Override
  public boolean isConnect() {
    return mSmartDevice != null;
  }

  @Override
  public void goMember() {
    if (clubInfoBean != null) {
      ActivityManager.showClubMembersManager(getContext(), clubInfoBean);
    }
  }

  @Override
  public void deleteAndExit() {
    // Leaves the club on the server and closes the screen only after a successful response;
    // failures show a toast and keep the screen open.
    API.get().clubDelMe(bean.key).enqueue(new Callback<BaseResult<String>>() {
      @Override
      public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
        if (response.isSuccessful()) {
          finish();
        } else {
          ToastUtil.toastLong(SmartGymApplication.get(), "退出失败,请重试");
        }
      }

      @Override
      public void onFailure(Call<BaseResult<String>> call, Throwable t) {
        ToastUtil.toastLong(SmartGymApplication.get(), "退出失败,请重试");
      }
    });
  }

  @Override
  public void postMsg(Runnable runnable, int time) {
    handler.postDelayed(runnable, time);
  }

  class MyComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
      ChartBean p1 = (ChartBean) o1;
      ChartBean p2 = (ChartBean) o2;
      return Float.valueOf(p1.data) < Float.valueOf(p2.data) ? 1 : 0;
    }
  }

  /**
   * Looks up the device's server ID in the saved "devices" map keyed by device address, falling
   * back to "0", then posts the current time, calories, distance and count; the response is not
   * inspected. The device is then told to stop.
   */
  private void uploadData() {
    if (mSmartDevice != null) {
      AppData data = mSmartDevice.getAppData();
      if (data != null) {
        String devices = SaveUtil.getString(getContext(), "devices");
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, MyDeviceBean>>() {
        }.getType();
        HashMap<String, MyDeviceBean> map = gson.fromJson(devices, type);
        MyDeviceBean myDeviceBean = null;
        if (map != null) {
          myDeviceBean = map.get(data.address);
        }
        API.get().recordAdd(myDeviceBean == null ? "0" : myDeviceBean.deviceID, String.valueOf(StringUtil.getTime(data.curTime)), String.valueOf(data.curCalorie), String.valueOf(data.curDistance), String.valueOf(data.curCount)).enqueue(new Callback<BaseResult<String>>() {
          @Override
          public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
          }

          @Override
          public void onFailure(Call<BaseResult<String>> call, Throwable t) {
          }
        });
      }
      if (data != null) {
        CmdHandler.ControlCmd cmd = new CmdHandler.ControlCmd();
        cmd.type = TypeUtil.STOP;
        mSmartDevice.controlDeviceNow(cmd);
      }
    }
  }

  @Override
  public void goInfo() {
    ActivityManager.showClubInfoForResult(this, json, isown);
  }

  @Override
  public void sendMessage(String msg) {
    // Empty text only shows a toast; nothing is sent.
    if (TextUtils.isEmpty(msg)) {
      ToastUtil.toastShort(getContext(), "内容不能为空");
      return;
    }
    ChartBean chartBean = new ChartBean();
    chartBean.cmd = "msg";
    chartBean.chamberID = bean.key;
    chartBean.data = msg;
    chat.sendMessage(chartBean);
  }

  @Override
  public void activite(boolean start) {
    if (mSmartDevice == null) {
      ToastUtil.toastShort(getContext(), "设备未连接");
      return;
    }
    ChartBean chartBean = new ChartBean();
    if (start) {//开始活动
      if (activiteStatus) {
        ToastUtil.toastShort(getContext(), "活动正在进行");
        return;
      }
      chartBean.type = "start";
    } else {
      if (activiteStatus) {
        chartBean.type = "request";
      } else {
        ToastUtil.toastShort(SmartGymApplication.get(), "您未参加该活动,无法结束");
        return;
      }
    }
    chartBean.cmd = "run";
    chartBean.chamberID = bean.key;
    chat.sendMessage(chartBean);
  }

  @Override
  public void shareClub() {
    // The share link carries the user's head image URL (empty when no WeChat info is saved) and
    // the club name as query parameters.
    String url = URL + "headUrlN=" + (info == null ? "" : info.headimgurl) + "&chamberName=" + bean.name;
    WeiXinModel.getInstance(this).shareWeb(
      R.mipmap.logo_app,
      url,
      getResources().getString(R.string.app_name), "");
  }

  @Override
  public void agreeStopActivite(boolean agree) {
    ChartBean chartBean = new ChartBean();
    chartBean.cmd = "run";
    chartBean.type = "vote";
    chartBean.chamberID = bean.key;
    // The vote is sent as 1 for agree and 0 for refuse.
    chartBean.agree = agree ? 1 : 0;
    chat.sendMessage(chartBean);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void messageEvent(MessageEvent event) {
    // Skips an event whose time equals the last chat message's time, which drops a repeated
    // delivery of that message; the check uses only the chat list, whatever the event's cmd.
    if (list.size() > 0) {
      ChartBean chartBean = list.get(list.size() - 1);
      if (chartBean.time.equals(event.chartBean.time)) {
        return;
      }
    }
    if (event.chartBean.cmd.equals("init")) {
    } else if (event.chartBean.cmd.equals("msg")) {
      list.add(event.chartBean);
      adapter.notifyDataSetChanged();
      getViewer().scrollChartView(list.size() - 1);
    } else if (event.chartBean.cmd.equals("device")) {
      // Each member has one ranking entry, matched by unionid; a repeat report updates its data
      // and the list is re-sorted by calories.
      ChartBean chartBean = containsChatBean(event.chartBean);
      if (chartBean == null) {
        ranking.add(event.chartBean);
      } else {
        chartBean.data = event.chartBean.data;
      }
      Collections.sort(ranking, calComparator);
      rankingAdapter.notifyDataSetChanged();
    } else if (event.chartBean.cmd.equals("run")) {
      // On start the screen enters the running state and begins the once-per-second calorie
      // reports.
      if (event.chartBean.type.equals("start")) {
        activiteStatus = true;
        getViewer().activiteStart(true);
        handler.post(runnable);
        AppData data = mSmartDevice == null ? null : mSmartDevice.getAppData();
        if (data != null) {
          // Devices other than PAOBUJI are stopped and then set to MODEL 0; PAOBUJI is only
          // stopped, and PAOBUJI and SUSHENJI users are told to press start on the device.
          if (bean.group != TypeUtil.PAOBUJI) {
            CmdHandler.ControlCmd cmd = new CmdHandler.ControlCmd();
            cmd.type = TypeUtil.STOP;
            mSmartDevice.controlDeviceNow(cmd);
            CmdHandler.ControlCmd command = new CmdHandler.ControlCmd();
            command.type = TypeUtil.MODEL;
            command.value = 0;
            mSmartDevice.controlDeviceNow(command);
          } else {
            CmdHandler.ControlCmd command = new CmdHandler.ControlCmd();
            command.type = TypeUtil.STOP;
            mSmartDevice.controlDeviceNow(command);
          }
        }
        if (bean.group == TypeUtil.PAOBUJI || bean.group == TypeUtil.SUSHENJI) {
          ToastUtil.toastShort(getContext(), "按开始启动设备");
        }
      } else if (event.chartBean.type.equals("request")) {
        if (activiteStatus) {
          getViewer().updateDialog(event.chartBean, true);
        }
      } else if (event.chartBean.type.equals("vote")) {
        if (activiteStatus) {
          getViewer().updateDialog(event.chartBean, true);
          // Uses integer division, so with num 5 the threshold is 2 and with num 1 any vote count
          // of 0 or more ends the activity locally.
          if (event.chartBean.agree >= bean.num / 2) {//结束活动
            resetActivite(event.chartBean);
          }
        }
      } else if (event.chartBean.type.equals("end")) {
        activiteStatus = false;
        // Only an end with ret 1 uploads the record and resets the view; other ret values just
        // clear the running flag.
        if (event.chartBean.ret == 1) {//结束活动并记录
          uploadData();
          resetActivite(event.chartBean);
        }
      }
    }
  }

  /**
   * Switches the view out of the running state, closes the vote dialog and cancels every pending
   * handler callback, including the calorie runnable.
   */
  private void resetActivite(ChartBean chartBean) {
    getViewer().activiteStart(false);
    getViewer().updateDialog(chartBean, false);
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void onDataChanged(AppData appData, HardwareData hardwareData) {
    // Device models "f3" to "f0" are shown as a 3, 2, 1, GO countdown; any other model clears the
    // countdown text.
    if (appData.curModel.equals("f3")) {
      getViewer().toast("3");
    } else if (appData.curModel.equals("f2")) {
      getViewer().toast("2");
    } else if (appData.curModel.equals("f1")) {
      getViewer().toast("1");
    } else if (appData.curModel.equals("f0")) {
      getViewer().toast("GO");
    } else {
      getViewer().toast(null);
    }
    // A model that TypeUtil treats as an error shows its code and closes the screen, which in turn
    // uploads data and stops the device in onDestroy.
    if (TypeUtil.isError(appData.curModel)) {
      ToastUtil.toastShort(getContext(), "设备故障,错误代码：" + appData.curModel);
      finish();
    }
    if (!hardwareData.connected) {//断开连接
      ToastUtil.toastShort(SmartGymApplication.get(), "设备连接断开");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result code 100 from the club info screen closes this chat too.
    if (resultCode == 100) {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    // While the activity button shows the end label, an activity is running, so back asks for
    // confirmation instead of leaving.
    if (getViewer().getActiviteText().equals("结束活动")) {
      getViewer().showExitDialog();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Reports this device's current calories as a "device" message and reschedules itself every 1000
   * ms; it only reports when the connected device's type matches the club group, but it keeps
   * rescheduling either way until the handler's callbacks are removed.
   */
  private Runnable runnable = new Runnable() {
    @Override
    public void run() {
      if (mSmartDevice != null) {
        if (bean.group == mSmartDevice.getType()) {
          ChartBean chartBean = new ChartBean();
          chartBean.cmd = "device";
          chartBean.chamberID = bean.key;
          chartBean.data = String.valueOf(mSmartDevice.getAppData().curCalorie);
          chat.sendMessage(chartBean);
        }
      }
      handler.postDelayed(this, 1000);
    }
  };

  /**
   * Returns the ranking entry with the same unionid, or null when the member has not reported yet.
   */
  private ChartBean containsChatBean(ChartBean chatBean) {
    for (ChartBean bean : ranking) {
      if (bean.unionid.equals(chatBean.unionid)) {
        return bean;
      }
    }
    return null;
  }
}
