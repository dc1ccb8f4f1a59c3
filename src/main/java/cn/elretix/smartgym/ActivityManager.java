/*
 * Static helpers that each open one app screen. Each builds an explicit Intent for one activity
 * class, with the application from SmartGymApplication.get() as the component context (showHome is
 * the exception). It adds that screen's arguments as extras and starts it from the caller's
 * context. Object arguments are turned into JSON strings with Gson under keys such as "event",
 * "challenge", "club", "info" and "diary", so the target must read them back as strings and parse
 * them into matching types. The extra key names are the contract each target screen relies on.
 */
package cn.elretix.smartgym;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.elretix.api.bean.ClubBean;
import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.api.bean.DiaryBean;
import cn.elretix.device.data.ControlDeviceEvent;
import cn.elretix.smartgym.data.Tiaozhan;
import cn.elretix.smartgym.ui.badgeslist.BadgesListActivity;
import cn.elretix.smartgym.ui.binddevice.BindDeviceActivity;
import cn.elretix.smartgym.ui.bindeddeviceslist.BindedDevicesListActivity;
import cn.elretix.smartgym.ui.bindhelp.BindHelpActivity;
import cn.elretix.smartgym.ui.challenge.ChallengeActivity;
import cn.elretix.smartgym.ui.challengedevice.ChallengeDeviceActivity;
import cn.elretix.smartgym.ui.challengediy.ChallengeDiyActivity;
import cn.elretix.smartgym.ui.challengelist.ChallengeListActivity;
import cn.elretix.smartgym.ui.challengenavimap.ChallengeNaviMapActivity;
import cn.elretix.smartgym.ui.club.ClubActivity;
import cn.elretix.smartgym.ui.clubadd.ClubAddActivity;
import cn.elretix.smartgym.ui.clubchat.ClubChatActivity;
import cn.elretix.smartgym.ui.clubcreate.ClubCreateActivity;
import cn.elretix.smartgym.ui.clubinfo.ClubInfoActivity;
import cn.elretix.smartgym.ui.clubmembersmanager.ClubMembersManagerActivity;
import cn.elretix.smartgym.ui.confirmdevice.ConfirmDeviceActivity;
import cn.elretix.smartgym.ui.datarecord.DataRecordActivity;
import cn.elretix.smartgym.ui.diarydetail.DiaryDetailActivity;
import cn.elretix.smartgym.ui.diarylist.DiaryListActivity;
import cn.elretix.smartgym.ui.fitnesscenter.FitnessCenterActivity;
import cn.elretix.smartgym.ui.fitnessdevice.FitnessDeviceActivity;
import cn.elretix.smartgym.ui.fitnessnodevice.FitnessNoDeviceActivity;
import cn.elretix.smartgym.ui.fitnesstrainer.FitnessTrainerActivity;
import cn.elretix.smartgym.ui.fitnesstrainernodevice.FitnessTrainerNoDeviceActivity;
import cn.elretix.smartgym.ui.home.HomeActivity;
import cn.elretix.smartgym.ui.personinfo.PersonInfoActivity;
import cn.elretix.smartgym.ui.scandevice.ScanDeviceActivity;
import cn.elretix.smartgym.ui.searchdevice.SearchDeviceActivity;
import cn.elretix.smartgym.ui.setting.SettingActivity;
import cn.elretix.smartgym.ui.trainlevel.TrainLevelActivity;
import cn.elretix.smartgym.ui.travelaround.TravelAroundActivity;
import cn.elretix.smartgym.ui.travelaroundmap.TravelAroundMapActivity;

import com.google.gson.Gson;

public class ActivityManager {

    public static void showBadgesList(Context context) {
        // Only the package and class come from the application object; the start runs from the
        // caller's context. Because no FLAG_ACTIVITY_NEW_TASK is added, callers pass an Activity.
        Intent intent = new Intent(SmartGymApplication.get(), BadgesListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The device address goes under "address", the same key showConfirmDevice uses.
     */
    public static void showBindDevice(Context context, String address) {
        Intent intent = new Intent(SmartGymApplication.get(), BindDeviceActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * The int parameter is named type but is stored under "device", unlike
     * showFitnessTrainerNoDevice, which stores both "device" and "type".
     */
    public static void showFitnessTrainer(Context context, int type) {
        Intent intent = new Intent(SmartGymApplication.get(), FitnessTrainerActivity.class);
        intent.putExtra("device",type);
        context.startActivity(intent);
    }

    public static void showSearchDevice(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), SearchDeviceActivity.class));
    }

    /**
     * The device type code goes under "device".
     */
    public static void showChallengeList(Context context, int type) {
        Intent intent = new Intent(SmartGymApplication.get(), ChallengeListActivity.class);
        intent.putExtra("device", type);
        context.startActivity(intent);
    }

    /**
     * Overload that sends "device" and "event"; the Tiaozhan overload sends "challenge" instead. A
     * target that reads both keys finds only one of them set.
     */
    public static void showChallengeNaviMap(Context context, int device, ControlDeviceEvent event) {
        Intent intent = new Intent(SmartGymApplication.get(), ChallengeNaviMapActivity.class);
        intent.putExtra("device", device);
        // A new Gson is made per call; a null event is stored as the string "null".
        intent.putExtra("event", new Gson().toJson(event));
        context.startActivity(intent);
    }

    /**
     * Same extras as the event variant of showChallengeNaviMap, sent to the device screen instead.
     */
    public static void showChallengeDevice(Context context, int device, ControlDeviceEvent event) {
        Intent intent = new Intent(SmartGymApplication.get(), ChallengeDeviceActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("event", new Gson().toJson(event));
        context.startActivity(intent);
    }

    public static void showChallengeDiy(Context context, int device) {
        Intent intent = new Intent(SmartGymApplication.get(), ChallengeDiyActivity.class);
        intent.putExtra("device", device);
        context.startActivity(intent);
    }

    /**
     * The parameter order (Tiaozhan, int) differs from the event overload (int, event), and that
     * order is what picks the extras.
     */
    public static void showChallengeNaviMap(Context context, Tiaozhan tz, int device) {
        Intent intent = new Intent(SmartGymApplication.get(), ChallengeNaviMapActivity.class);
        intent.putExtra("challenge", new Gson().toJson(tz));
        intent.putExtra("device", device);
        context.startActivity(intent);
    }

    /**
     * Sends the challenge as JSON under "challenge" along with the device code.
     */
    public static void showChallengeDevice(Context context, Tiaozhan tz, int device) {
        Intent intent = new Intent(SmartGymApplication.get(), ChallengeDeviceActivity.class);
        intent.putExtra("challenge", new Gson().toJson(tz));
        intent.putExtra("device", device);
        context.startActivity(intent);
    }

    public static void showClubCreate(Context context) {
        Intent intent = new Intent(SmartGymApplication.get(), ClubCreateActivity.class);
        context.startActivity(intent);
    }

    public static void showClubAdd(Context context) {
        Intent intent = new Intent(SmartGymApplication.get(), ClubAddActivity.class);
        context.startActivity(intent);
    }

    /**
     * The club bean goes as JSON under "club", and the owner flag goes under "isown".
     */
    public static void showClubChat(Context context, ClubBean bean, boolean isown) {
        Intent intent = new Intent(SmartGymApplication.get(), ClubChatActivity.class);
        intent.putExtra("club", new Gson().toJson(bean));
        intent.putExtra("isown", isown);
        context.startActivity(intent);
    }

    /**
     * Takes club data that is already JSON, unlike showClubChat, which serializes a bean. Request
     * code 100 must match the caller's onActivityResult check, and the caller must be an Activity
     * to receive the result.
     */
    public static void showClubInfoForResult(Activity context, String json, boolean isown) {
        Intent intent = new Intent(SmartGymApplication.get(), ClubInfoActivity.class);
        intent.putExtra("club", json);
        intent.putExtra("isown", isown);
        context.startActivityForResult(intent, 100);
    }

    /**
     * The club info is serialized under "info".
     */
    public static void showClubMembersManager(Context context, ClubInfoBean clubInfoBean) {
        Intent intent = new Intent(SmartGymApplication.get(), ClubMembersManagerActivity.class);
        intent.putExtra("info", new Gson().toJson(clubInfoBean));
        context.startActivity(intent);
    }

    public static void showScanDevice(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), ScanDeviceActivity.class));
    }

    public static void showBindHelp(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), BindHelpActivity.class));
    }

    /**
     * The diary goes as JSON under "diary", with the int under "no".
     */
    public static void showDiaryDetail(Context context, DiaryBean diaryBean, int no) {
        Intent intent = new Intent(SmartGymApplication.get(), DiaryDetailActivity.class);
        intent.putExtra("diary", new Gson().toJson(diaryBean));
        intent.putExtra("no", no);
        context.startActivity(intent);
    }

    /**
     * Passes the url, the int id and the boolean other as three separate extras.
     */
    public static void showFitnessNoDevice(Context context, String url, int id, boolean other) {
        Intent intent = new Intent(SmartGymApplication.get(), FitnessNoDeviceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("other", other);
        context.startActivity(intent);
    }

    /**
     * Unlike showFitnessTrainer, this stores both the device code and the type.
     */
    public static void showFitnessTrainerNoDevice(Context context, int device, int type) {
        Intent intent = new Intent(SmartGymApplication.get(), FitnessTrainerNoDeviceActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void showTravelAround(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), TravelAroundActivity.class));
    }

    public static void showChallenge(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), ChallengeActivity.class));
    }

    public static void showFitnessCenter(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), FitnessCenterActivity.class));
    }

    public static void showClub(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), ClubActivity.class));
    }

    /**
     * "frame" is added only when non-null, so hasExtra("frame") on the target tells whether a
     * frame was given.
     */
    public static void showFitnessDevice(Context context, String url, int device, String frame) {
        Intent intent = new Intent(SmartGymApplication.get(), FitnessDeviceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("device", device);
        if (frame!=null)
            intent.putExtra("frame", frame);
        context.startActivity(intent);
    }

    public static void showHome(Context context) {
        // Uses the caller's context rather than the application object to build the component.
        context.startActivity(new Intent(context,HomeActivity.class));
    }

    public static void showSetting(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), SettingActivity.class));
    }

    /**
     * Opens DataRecordActivity, with no extras.
     */
    public static void showDayPlan(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), DataRecordActivity.class));
    }

    public static void showDiaryList(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), DiaryListActivity.class));
    }

    public static void showBindedDevicesList(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), BindedDevicesListActivity.class));
    }

    public static void showPersonInfo(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), PersonInfoActivity.class));
    }

    public static void showTrainLevel(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), TrainLevelActivity.class));
    }

    /**
     * Passes the address under "address", matching showBindDevice.
     */
    public static void showConfirmDevice(Context context, String address) {
        Intent intent = new Intent(SmartGymApplication.get(), ConfirmDeviceActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * Opens the map screen with no extras.
     */
    public static void showTravelAroundMap(Context context) {
        context.startActivity(new Intent(SmartGymApplication.get(), TravelAroundMapActivity.class));
    }
}
