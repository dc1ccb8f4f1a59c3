/*
 * Provides one shared entry point for the app's remote calls: get() lazily builds a single API
 * object together with a Retrofit client from RetrofitUtil, and each instance method turns that
 * client into a proxy of one service interface and returns its prepared Call. The methods share
 * only the static retrofit field, which is assigned solely inside get(), so get() must have run
 * before any of them is used. No method sends a request itself; the caller executes or enqueues
 * the returned Call and reads the BaseResult wrapper, whose payload type differs per endpoint.
 */
package cn.elretix.api;

import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.BluetoothInfoBean;
import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.api.bean.ClubSearchBean;
import cn.elretix.api.bean.DataRecordBean;
import cn.elretix.api.bean.DiaryInfoAllBean;
import cn.elretix.api.bean.MyBadgeBean;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.api.bean.MyPlanBean;
import cn.elretix.api.bean.MyWeekInfoBean;
import cn.elretix.api.bean.RankListBean;
import cn.elretix.api.bean.ScenePlaceBean;
import cn.elretix.api.bean.TrainLevelBean;
import cn.elretix.api.bean.TravelRouteBean;
import cn.elretix.api.bean.WeiXin;
import cn.elretix.api.utils.RetrofitUtil;
import cn.elretix.api.worker.app.AppLogin;
import cn.elretix.api.worker.app.BluetoothInfo;
import cn.elretix.api.worker.club.ClubAdd;
import cn.elretix.api.worker.club.ClubDelMe;
import cn.elretix.api.worker.club.ClubDelOther;
import cn.elretix.api.worker.club.ClubInfo;
import cn.elretix.api.worker.club.ClubJoin;
import cn.elretix.api.worker.club.ClubNameUpdate;
import cn.elretix.api.worker.club.ClubSearch;
import cn.elretix.api.worker.diary.DiaryAdd;
import cn.elretix.api.worker.diary.DiaryDel;
import cn.elretix.api.worker.diary.DiaryInfoAll;
import cn.elretix.api.worker.my.DeviceBinding;
import cn.elretix.api.worker.my.EquipmentBinding;
import cn.elretix.api.worker.my.MyBadge;
import cn.elretix.api.worker.my.MyDeviceList;
import cn.elretix.api.worker.my.MyDeviceUpdate;
import cn.elretix.api.worker.my.MyInfo;
import cn.elretix.api.worker.my.MyInfoUpdate;
import cn.elretix.api.worker.my.MyPlan;
import cn.elretix.api.worker.my.MyPlanUpdate;
import cn.elretix.api.worker.my.MyTrainLevel;
import cn.elretix.api.worker.my.MyWeekInfo;
import cn.elretix.api.worker.record.DataRecord;
import cn.elretix.api.worker.record.PraiseUpdate;
import cn.elretix.api.worker.record.RankList;
import cn.elretix.api.worker.record.RecordAdd;
import cn.elretix.api.worker.scene.SceneInfoAdd;
import cn.elretix.api.worker.scene.SceneInfoReset;
import cn.elretix.api.worker.scene.ScenePlace;
import cn.elretix.api.worker.scene.ScenePlaceUpdate;
import cn.elretix.api.worker.test.AddUnionid;
import cn.elretix.api.worker.travel.TravelInfoAdd;
import cn.elretix.api.worker.travel.TravelPlaceUpdate;
import cn.elretix.api.worker.travel.TravelReset;
import cn.elretix.api.worker.travel.TravelRouteAdd;
import cn.elretix.api.worker.travel.TravelRouteAll;
import cn.elretix.api.worker.travel.TravelRouteLast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class API {

    /**
     * Fixed identifier exposed as a public constant; no method in this class reads it.
     */
    public static final String OPENID = "YOUR_WECHAT_OPENID";

    /**
     * Unlike OPENID this is not final, so other code can reassign it at runtime; nothing in this
     * class reads it either.
     */
    public static String SIGN = "YOUR_API_SIGN";

    /**
     * Both fields are volatile so that a thread that sees a non-null instance in the unlocked
     * check also sees the retrofit client assigned before it.
     */
    private static volatile API instance = null;
    private static volatile Retrofit retrofit = null;

    /**
     * Double-checked locking: after the first call, later calls return from the unlocked null test
     * without ever taking the lock.
     */
    public static API get() {

        if (null == instance) {
            synchronized (API.class) {
                // Checked again under the lock because two threads can both pass the first test;
                // the second one to enter finds instance already set and leaves without building a
                // second client.
                if (null == instance) {
                    // retrofit must be ready before the instance becomes visible to other threads
                    retrofit = RetrofitUtil.getRetrofit();
                    instance = new API();
                }
            }
        }
        return instance;
    }

    /**
     * Each method follows the same pattern: retrofit.create builds a fresh proxy for the service
     * interface on every call, and the arguments are forwarded unchanged, so nothing here checks
     * for null or out-of-range values.
     */
    public Call<BaseResult<String>> addUnionid(String id) {
        AddUnionid service = retrofit.create(AddUnionid.class);
        // The returned Call has not run yet and, like any Retrofit Call, can be executed or
        // enqueued only once; clone it to retry.
        return service.getResult(id);
    }

    /**
     * page and type are ints, while diaryInfoAll takes its page as a String, so callers must
     * convert to the type each endpoint expects.
     */
    public Call<BaseResult<RankListBean>> rankList(int page, int type) {
        RankList service = retrofit.create(RankList.class);
        return service.getResult(page, type);
    }

    public Call<BaseResult<MyInfoBean>> myInfo() {
        MyInfo service = retrofit.create(MyInfo.class);
        return service.getResult();
    }

    public Call<BaseResult<DiaryInfoAllBean>> diaryInfoAll(String page) {
        DiaryInfoAll service = retrofit.create(DiaryInfoAll.class);
        return service.getResult(page);
    }

    public Call<BaseResult<TrainLevelBean>> myTrainLevel() {
        MyTrainLevel service = retrofit.create(MyTrainLevel.class);
        return service.getResult();
    }

    public Call<BaseResult<MyBadgeBean>> myBadge() {
        MyBadge service = retrofit.create(MyBadge.class);
        return service.getResult();
    }

    public Call<BaseResult<MyPlanBean>> myPlan() {
        MyPlan service = retrofit.create(MyPlan.class);
        return service.getResult();
    }

    public Call<BaseResult<MyWeekInfoBean>> myWeekInfo() {
        MyWeekInfo service = retrofit.create(MyWeekInfo.class);
        return service.getResult();
    }

    /**
     * All nine profile fields are forwarded in the order declared; sex is the only numeric one, so
     * swapping two String arguments would compile without complaint.
     */
    public Call<BaseResult<WeiXin>> appLogin(String openid, String nickname, int sex, String language, String city, String province, String country, String headimgurl, String unionid) {
        AppLogin service = retrofit.create(AppLogin.class);
        return service.getResult(openid, nickname, sex, language, city, province, country, headimgurl, unionid);
    }

    /**
     * The payload is a List, unlike most endpoints here, which wrap a single bean or a String.
     */
    public Call<BaseResult<List<MyDeviceBean>>> myDeviceList() {
        MyDeviceList service = retrofit.create(MyDeviceList.class);
        return service.getResult();
    }

    public Call<BaseResult<BluetoothInfoBean>> bluetoothInfo(String mac) {
        BluetoothInfo service = retrofit.create(BluetoothInfo.class);
        return service.getResult(mac);
    }

    public Call<BaseResult<String>> deviceBinding(String nameEn, String mac, String deviceType, String deviceName) {
        DeviceBinding service = retrofit.create(DeviceBinding.class);
        return service.getResult(nameEn, mac, deviceType, deviceName);
    }

    public Call<BaseResult<String>> myPlanUpdate(int plan) {
        MyPlanUpdate service = retrofit.create(MyPlanUpdate.class);
        return service.getResult(plan);
    }

    /**
     * The leading underscore is needed because abstract is a reserved Java word and cannot be a
     * parameter name.
     */
    public Call<BaseResult<String>> myInfoUpdate(int age, float height, float weight, String _abstract) {
        MyInfoUpdate service = retrofit.create(MyInfoUpdate.class);
        return service.getResult(age, height, weight, _abstract);
    }

    public Call<BaseResult<String>> myDeviceUpdate(String deviceID, String deviceName, String deviceType) {
        MyDeviceUpdate service = retrofit.create(MyDeviceUpdate.class);
        return service.getResult(deviceID, deviceName, deviceType);
    }

    public Call<BaseResult<String>> equipmentBinding(String deviceID) {
        EquipmentBinding service = retrofit.create(EquipmentBinding.class);
        return service.getResult(deviceID);
    }


    public Call<BaseResult<String>> diaryAdd(String content, String city, String weather) {
        DiaryAdd service = retrofit.create(DiaryAdd.class);
        return service.getResult(content, city, weather);
    }

    public Call<BaseResult<String>> praiseUpdate(String id) {
        PraiseUpdate service = retrofit.create(PraiseUpdate.class);
        return service.getResult(id);
    }

    /**
     * Every measurement is passed as a String, so the caller fixes the formatting of time,
     * calories, distance and steps before the call.
     */
    public Call<BaseResult<String>> recordAdd(String deviceID, String time, String cal, String dis, String step) {
        RecordAdd service = retrofit.create(RecordAdd.class);
        return service.getResult(deviceID, time, cal, dis, step);
    }

    public Call<BaseResult<TravelRouteBean>> travelRouteLast() {
        TravelRouteLast service = retrofit.create(TravelRouteLast.class);
        return service.getResult();
    }

    public Call<BaseResult<String>> travelReset() {
        TravelReset service = retrofit.create(TravelReset.class);
        return service.getResult();
    }

    public Call<BaseResult<String>> travelPlaceUpdate(String id, String dis) {
        TravelPlaceUpdate service = retrofit.create(TravelPlaceUpdate.class);
        return service.getResult(id, dis);
    }

    /**
     * Coordinates are Strings forwarded in start-then-end, X-then-Y order; unlike most writes
     * here, the result carries a TravelRouteBean rather than a String.
     */
    public Call<BaseResult<TravelRouteBean>> travelRouteAdd(String startX, String startY, String endX, String endY) {
        TravelRouteAdd service = retrofit.create(TravelRouteAdd.class);
        return service.getResult(startX, startY, endX, endY);
    }

    public Call<BaseResult<String>> travelInfoAdd(String id, String cal, String dis, String time) {
        TravelInfoAdd service = retrofit.create(TravelInfoAdd.class);
        return service.getResult(id, cal, dis, time);
    }

    public Call<BaseResult<ScenePlaceBean>> scenePlace(String name) {
        ScenePlace service = retrofit.create(ScenePlace.class);
        return service.getResult(name);
    }

    public Call<BaseResult<String>> sceneInfoReset(String name) {
        SceneInfoReset service = retrofit.create(SceneInfoReset.class);
        return service.getResult(name);
    }

    public Call<BaseResult<String>> scenePlaceUpdate(String name, String place) {
        ScenePlaceUpdate service = retrofit.create(ScenePlaceUpdate.class);
        return service.getResult(name, place);
    }

    public Call<BaseResult<String>> sceneInfoAdd(String name, String cal, String dis, String time) {
        SceneInfoAdd service = retrofit.create(SceneInfoAdd.class);
        return service.getResult(name, cal, dis, time);
    }

    public Call<BaseResult<ClubSearchBean>> clubSearch() {
        ClubSearch service = retrofit.create(ClubSearch.class);
        return service.getResult();
    }

    public Call<BaseResult<String>> clubAdd(String name, String type, String ab) {
        ClubAdd service = retrofit.create(ClubAdd.class);
        return service.getResult(name, type, ab);
    }

    /**
     * Convenience overload that passes null as the name to the same ClubInfo service method used
     * by the two-argument form.
     */
    public Call<BaseResult<ClubInfoBean>> clubInfo(String key) {
        ClubInfo service = retrofit.create(ClubInfo.class);
        return service.getResult(key, null);
    }

    public Call<BaseResult<ClubInfoBean>> clubInfo(String key, String name) {
        ClubInfo service = retrofit.create(ClubInfo.class);
        return service.getResult(key, name);
    }

    public Call<BaseResult<String>> clubDelMe(String key) {
        ClubDelMe service = retrofit.create(ClubDelMe.class);
        return service.getResult(key);
    }

    public Call<BaseResult<String>> clubDelOther(String key, String id) {
        ClubDelOther service = retrofit.create(ClubDelOther.class);
        return service.getResult(key, id);
    }

    public Call<BaseResult<String>> diaryDel(String id) {
        DiaryDel service = retrofit.create(DiaryDel.class);
        return service.getResult(id);
    }

    /**
     * Returns all routes as a list, whereas travelRouteLast wraps a single TravelRouteBean.
     */
    public Call<BaseResult<List<TravelRouteBean>>> travelRouteAll() {
        TravelRouteAll service = retrofit.create(TravelRouteAll.class);
        return service.getResult();
    }

    public Call<BaseResult<String>> clubJoin(String name) {
        ClubJoin service = retrofit.create(ClubJoin.class);
        return service.getResult(name);
    }

    /**
     * page is an int here, matching rankList rather than the String page of diaryInfoAll.
     */
    public Call<BaseResult<DataRecordBean>> dataRecord(int page) {
        DataRecord service = retrofit.create(DataRecord.class);
        return service.getResult(page);
    }

    /**
     * Takes the same key-then-name pair as the two-argument clubInfo and forwards it in that order
     * to ClubNameUpdate.
     */
    public Call<BaseResult<String>> updateClubName(String key, String name) {
        ClubNameUpdate service = retrofit.create(ClubNameUpdate.class);
        return service.getResult(key, name);
    }
}
