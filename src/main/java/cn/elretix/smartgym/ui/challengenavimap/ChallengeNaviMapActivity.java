/*
 * Runs one timed or counted session on a connected device while a map marker follows a biking
 * route. onCreate reads the device type, the scene JSON and the challenge JSON, registers as the
 * device's data listener, sends the start command and requests the route and, for a scene, the
 * place saved earlier. Each device update refreshes the countdown toast, lets checkResult decide
 * start, end and success, and moves the marker to the saved place plus the distance covered so
 * far. Two paths exist: tz is set for a scene or self-set run, challengeEvent for a countdown
 * challenge. onStop saves the reached place, and onDestroy unregisters the listener.
 */
package cn.elretix.smartgym.ui.challengenavimap;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.api.bean.ScenePlaceBean;
import cn.elretix.device.SmartDevice;
import cn.elretix.device.data.AppData;
import cn.elretix.device.data.ControlDeviceEvent;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Tiaozhan;
import cn.elretix.utils.log.ToastUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallengeNaviMapActivity extends BaseMvpActivity<ChallengeNaviMapView> implements IChallengeNaviMapContract.IChallengeNaviMapPresenter,
        SmartDevice.SmartDeviceDataChangedListener {

    /**
     * TypeUtil device type from the intent; -1 when the extra is missing.
     */
    private int device=-1;
    private SmartDevice mSmartDevice;
    /**
     * Countdown challenge parsed from the "event" extra; null when that extra is absent.
     */
    private ControlDeviceEvent challengeEvent;
    /**
     * Set once a result dialog is shown; after that onDataChanged ignores all updates.
     */
    private boolean isFinish=false;
    /**
     * Becomes true when the device reports a time other than "00:00"; checkResult judges results
     * only while it is true.
     */
    private boolean isStart=false;
    /**
     * Set when a countdown value was seen just above zero, within offValue; a finish then counts
     * as success.
     */
    private boolean hasOffValue=false;
    private Handler handler=new Handler();
    /**
     * oldDistance is the place saved on the server for this scene; newDistance is oldDistance plus
     * the device's curDistance, and the last value used to move the marker.
     */
    private float oldDistance,newDistance;
    /**
     * Scene or self-set run parsed from the "challenge" extra; null for a countdown challenge.
     */
    private Tiaozhan tz;
    /**
     * Stays null unless the saved place lookup returns a body.
     */
    private String name;//场景名

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device=getIntent().getIntExtra("device",-1);
        // Can be null; most later calls on mSmartDevice assume it is not.
        mSmartDevice=SmartGymApplication.get().getSmartManager().getConnectedDevice(device);
        // A PAOBUJI device is stopped on entry so the session starts from a stopped state.
        if(mSmartDevice!=null&& TypeUtil.getDeviceType(mSmartDevice.getAddress())==TypeUtil.PAOBUJI){
            CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
            controlCmd.type= TypeUtil.STOP;
            mSmartDevice.controlDeviceNow(controlCmd);
        }
        if(mSmartDevice!=null){
            // Paired with removeDataListener in onDestroy.
            mSmartDevice.addDataListener(this);
        }
        String json2=getIntent().getStringExtra("challenge");
        // An empty extra means a self-set run, titled "自定义".
        if(TextUtils.isEmpty(json2)){
            getViewer().setTitle("自定义");
        }else{
            tz=new Gson().fromJson(json2, Tiaozhan.class);
            getViewer().setTitle(tz.name);
        }
        String json1=getIntent().getStringExtra("event");
        // Gson returns null for a null string, which leaves challengeEvent null.
        challengeEvent=new Gson().fromJson(json1, ControlDeviceEvent.class);
        //设备处理
        if((device==TypeUtil.DANCHE||device==TypeUtil.JIANSHENCHE)&&mSmartDevice.getAppData().maxDamp<=0) {
            // DANCHE and JIANSHENCHE devices reporting no damping range get no controller.
            getViewer().hideController();
        }
        // Sends the start command before the route request, so data may arrive before any
        // waypoints exist.
        startChallenge();
        getViewer().controllLL();
        //百度map
        RoutePlanSearch rps=RoutePlanSearch.newInstance();
        // Only the biking callback is used; the route is requested with bikingSearch.
        rps.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
                Log.i("sodatest","onGetBikingRouteResult***");
                // A new result replaces the previous waypoints.
                data.clear();
                List<BikingRouteLine> lines=bikingRouteResult.getRouteLines();
                if(lines!=null&&lines.size()>0){
                    // Only the first route line is followed.
                    BikingRouteLine line=lines.get(0);
                    List<BikingRouteLine.BikingStep> steps=line.getAllStep();
                    if(steps!=null&&steps.size()>0){
                        List<LatLng> location;
                        for (BikingRouteLine.BikingStep step:steps) {
                            location=step.getWayPoints();
                            // Waypoints of all steps are joined in order into one polyline for
                            // getCurPosition.
                            data.addAll(location);
                        }
                        Log.i("sodatest","data***"+data.size());
                        // Distances are multiplied by 1000 before being compared with the
                        // metre-scale segment lengths from getDistance.
                        LatLng latLng=getCurPosition(oldDistance*1000);
                        if(latLng!=null) {
                            getViewer().updatePosition(latLng);
                        }
                    }
                }
            }
        });
        String json=getIntent().getStringExtra("challenge");
        // Same extra as json2: an empty one routes between two fixed named places.
        if(TextUtils.isEmpty(json)){
            PlanNode start=PlanNode.withCityNameAndPlaceName("北京","天安门");
            PlanNode end=PlanNode.withCityNameAndPlaceName("北京","奥森公园");
            rps.bikingSearch(new BikingRoutePlanOption().from(start).to(end));
        }else {
            // This local tz shadows the field; both are parsed from the same extra.
            Tiaozhan tz= new Gson().fromJson(json, Tiaozhan.class);
            Tiaozhan.Luxian lx= tz.lx;
            PlanNode start= PlanNode.withLocation(new LatLng(Double.valueOf(lx.startLat),Double.valueOf(lx.startLng)));
            PlanNode end=PlanNode.withLocation(new LatLng(Double.valueOf(lx.endLat),Double.valueOf(lx.endLng)));
            rps.bikingSearch(new BikingRoutePlanOption().from(start).to(end));
            // Fetches the place already reached in this scene so the run continues from it.
            API.get().scenePlace(tz.name).enqueue(new Callback<BaseResult<ScenePlaceBean>>() {
                @Override
                public void onResponse(Call<BaseResult<ScenePlaceBean>> call, Response<BaseResult<ScenePlaceBean>> response) {
                    BaseResult<ScenePlaceBean> result=response.body();
                    if(result!=null){
                        // Only a scene whose saved place is known saves its place on stop.
                        name=tz.name;
                        ScenePlaceBean bean=result.msg;
                        if(bean!=null){
                            // If this arrives after the route result, the marker stays at the old
                            // spot until the next data change moves it.
                            oldDistance=Float.valueOf(bean.place);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResult<ScenePlaceBean>> call, Throwable t) {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mSmartDevice!=null){
            CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
            // Sends a command of type -1 on each resume while a device is connected.
            controlCmd.type= -1;
            mSmartDevice.controlDeviceNow(controlCmd);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every callback and message still queued on handler.
        handler.removeCallbacksAndMessages(null);
        // Saves newDistance under the scene name on every stop; before the first data change it
        // is still 0, and the saved place stays. On a custom run, or when the saved place could
        // not be read, name is still null.
        API.get().scenePlaceUpdate(name,String.valueOf(Math.max(oldDistance,newDistance))).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // As on entry, a PAOBUJI device is told to stop when the screen goes away.
        if(mSmartDevice!=null&& TypeUtil.getDeviceType(mSmartDevice.getAddress())==TypeUtil.PAOBUJI){
            CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
            controlCmd.type= TypeUtil.STOP;
            mSmartDevice.controlDeviceNow(controlCmd);
        }
        if(mSmartDevice!=null){
            mSmartDevice.removeDataListener(this);
        }
    }

    @Override
    protected ChallengeNaviMapView createViewer() {
        return new ChallengeNaviMapView();
    }

    @Override
    public void checkResult() {
        // Called from onDataChanged after the finished and device-type checks.
        AppData event=mSmartDevice.getAppData();
        if(isStart){
            // Scene or self-set run: it ends on model "f4", or when some distance was covered and
            // the time has run out.
            if(tz!=null){
                //自定义和场景
                boolean result=("f4".equals(event.curModel)||(event.curDistance>0&&StringUtil.getTime(event.curTime)==0));//结束
                if(result&&!isFinish){
                    isFinish=true;
                    // Success when the covered distance reaches tz.value, e.g. 5.2 against a
                    // target of 5.
                    if(event.curDistance>=tz.value){
                        getViewer().showResultDialog(true);
                    }else{
                        getViewer().showResultDialog(false);
                    }
                    // Only a PAOBUJI device is stopped on a scene result.
                    if(mSmartDevice!=null&& TypeUtil.getDeviceType(mSmartDevice.getAddress())==TypeUtil.PAOBUJI){
                        CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
                        controlCmd.type= TypeUtil.STOP;
                        mSmartDevice.controlDeviceNow(controlCmd);
                    }
                }
            }else{
                //挑战
                if(challengeEvent!=null){
                    // value is the remaining amount of the counted quantity; offValue is the band
                    // just above zero that counts as reaching the end.
                    float value=0;
                    float offValue=0;
                    // A type not listed leaves value at 0, which ends the challenge on the first
                    // judged update.
                    switch (challengeEvent.type){
                        case TypeUtil.TIMEDOWN:{
                            value=StringUtil.getTime(event.curTime);
                            offValue=1;
                            break;
                        }
                        case TypeUtil.DISTANCEDOWN:{
                            value=event.curDistance;
                            offValue=0.1f;
                            break;
                        }
                        case TypeUtil.CALORIEDOWN:{
                            value=event.curCalorie;
                            offValue=10;
                            break;
                        }
                        case TypeUtil.COUNTDOWN:{
                            value=event.curCount;
                            offValue=1;
                            break;
                        }
                        case TypeUtil.PROGRAM:
                            value=StringUtil.getTime(event.curTime);
                            offValue=1;
                            break;
                    }
                    // A countdown ends on "f4" or when the remaining value reaches 0.
                    boolean result=(event.curModel.equals("f4")||value==0);//结束
                    if(result&&!isFinish){
                        isFinish=true;
                        // Success needs a prior update inside the end band. With DISTANCEDOWN,
                        // readings 0.3 then 0.08 set hasOffValue and a later 0 succeeds; a jump
                        // from 0.3 straight to 0 or an "f4" stop fails.
                        if(hasOffValue){
                            getViewer().showResultDialog(true);
                            if(mSmartDevice!=null&& TypeUtil.getDeviceType(mSmartDevice.getAddress())==TypeUtil.PAOBUJI){
                                CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
                                controlCmd.type= TypeUtil.STOP;
                                mSmartDevice.controlDeviceNow(controlCmd);
                            }
                        }else{
                            getViewer().showResultDialog(false);
                        }
                    }else {
                        // Zero is excluded so the band is noted only before the end.
                        if(value>0&&value<=offValue){
                            hasOffValue=true;
                        }
                    }
                }
            }
        }else{
            // Any time other than "00:00" counts as started; the result is judged from the next
            // update on.
            if(!event.curTime.equals("00:00")){
                isStart=true;
            }else{
                isStart=false;
            }
        }
    }

    @Override
    public void startChallenge() {
        //自定义和场景
        isStart=false;
        // hasOffValue is left as it is here.
        isFinish=false;
        if(tz!=null){
            CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
            controlCmd.type= TypeUtil.TIMEDOWN;
            // Scene runs use a time countdown of tz.time minutes in seconds, e.g. 30 gives 1800.
            controlCmd.value= tz.time*60;
            mSmartDevice.controlDeviceNow(controlCmd);
        }else if(challengeEvent!=null){
            CmdHandler.ControlCmd controlCmd=new CmdHandler.ControlCmd();
            controlCmd.type= challengeEvent.type;
            controlCmd.value= challengeEvent.value;
            controlCmd.value1= challengeEvent.value1;

            mSmartDevice.controlDeviceNow(controlCmd);
        }
    }

    @Override
    public void uploadData() {
        AppData event=mSmartDevice.getAppData();
        // Nothing is sent when the device has no data yet.
        if(event!=null){
            MyDeviceBean bean=null;
            // The device's bound entry is looked up by address; "0" is sent as the id when none is
            // found.
            if(SmartGymApplication.get().getBindedDevices() != null){
                bean = SmartGymApplication.get().getBindedDevices().get(event.address);
            }
            // Without a login only a toast is shown and nothing is uploaded.
            if(!SmartGymApplication.get().isLogin()){
                ToastUtil.toastShort(getContext(),"登录才可以保存运动数据哦");
            }else {
                Call<BaseResult<String>> call;
                //自由
                call = API
                        .get()
                        .recordAdd(bean == null?"0":bean.deviceID,
                                String.valueOf(StringUtil.getTime(event.curTime)),
                                String.valueOf(event.curCalorie),
                                String.valueOf(event.curDistance),
                                String.valueOf(event.curCount));
                // Scene runs report elapsed time as start time minus remaining time, e.g. 30:00
                // down to 12:00 gives the difference of the two getTime values.
                if (tz != null) {
                    call = API
                            .get()
                            .recordAdd(bean == null?"0":bean.deviceID,
                                    String.valueOf(StringUtil.getTime(event.downTime)-StringUtil.getTime(event.curTime)),
                                    String.valueOf(event.curCalorie),
                                    String.valueOf(event.curDistance),
                                    String.valueOf(event.curCount));
                }else if(challengeEvent != null&&event != null){
                    // Each countdown type reports the amount used rather than the amount left,
                    // e.g. downDistance 5 and curDistance 1.2 give 3.8. Any other type keeps the
                    // plain current values built above.
                    switch (challengeEvent.type){
                        case TypeUtil.TIMEDOWN:
                        case TypeUtil.PROGRAM:
                            call = API
                                    .get()
                                    .recordAdd(bean == null?"0":bean.deviceID,
                                            String.valueOf(StringUtil.getTime(event.downTime)-StringUtil.getTime(event.curTime)),
                                            String.valueOf(event.curCalorie),
                                            String.valueOf(event.curDistance),
                                            String.valueOf(event.curCount));
                            break;
                        case TypeUtil.DISTANCEDOWN:
                            call = API
                                    .get()
                                    .recordAdd(bean == null?"0":bean.deviceID,
                                            String.valueOf(StringUtil.getTime(event.curTime)),
                                            String.valueOf(event.curCalorie),
                                            String.valueOf(event.downDistance-event.curDistance),
                                            String.valueOf(event.curCount));
                            break;
                        case TypeUtil.CALORIEDOWN:
                            call = API
                                    .get()
                                    .recordAdd(bean == null?"0":bean.deviceID,
                                            String.valueOf(StringUtil.getTime(event.curTime)),
                                            String.valueOf(event.downCalorie-event.curCalorie),
                                            String.valueOf(event.curDistance),
                                            String.valueOf(event.curCount));
                            break;
                        case TypeUtil.COUNTDOWN:
                            call = API
                                    .get()
                                    .recordAdd(bean == null?"0":bean.deviceID,
                                            String.valueOf(StringUtil.getTime(event.curTime)),
                                            String.valueOf(event.curCalorie),
                                            String.valueOf(event.curDistance),
                                            String.valueOf(event.downCount-event.curCount));
                            break;
                    }
                }
                if(call!=null){
                    call.enqueue(new Callback<BaseResult<String>>() {
                        @Override
                        public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        }

                        @Override
                        public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean isPaobuji() {
        // Derived from the address type, unlike getDeviceType, which asks the device itself.
        return TypeUtil.getDeviceType(mSmartDevice.getAddress())==TypeUtil.PAOBUJI;
    }

    @Override
    public int getDeviceType() {
        return mSmartDevice.getType();
    }

    @Override
    public void onDataChanged(AppData appData, HardwareData hardwareData) {
        // Updates from another device type, or after a result was shown, are dropped.
        if(TypeUtil.getDeviceType(appData.address)!=device||isFinish){
            return;
        }
        // An error model closes the screen with a toast that shows the code.
        if(TypeUtil.isError(appData.curModel)){
            ToastUtil.toastShort(getContext(),"设备故障,错误代码："+appData.curModel);
            finish();
        }
        // Models "f3" to "f0" show the 3, 2, 1, GO countdown; any other model clears the toast.
        if(appData.curModel.equals("f3")){
            getViewer().toast("3");
        }else if(appData.curModel.equals("f2")){
            getViewer().toast("2");
        }else if(appData.curModel.equals("f1")){
            getViewer().toast("1");
        }else if(appData.curModel.equals("f0")){
            getViewer().toast("GO");
        }else {
            getViewer().toast(null);
        }
        // Runs before isStart is reset on "f4", so the closing update is still judged.
        checkResult();
        //setData
        float tmp=oldDistance+appData.curDistance;
        // The marker is moved only when the total distance changed.
        if(tmp!=newDistance){
            newDistance=tmp;
            LatLng latLng=getCurPosition((oldDistance+appData.curDistance)*1000);
            if(latLng!=null) {
                getViewer().updatePosition(latLng);
            }
        }
        getViewer().setData(appData);
        // After an "f4" end, the next update with a time other than "00:00" starts judging again.
        if(appData.curModel.equals("f4")){
            isStart=false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a confirm dialog and consumes the key, so it never closes the screen
        // directly.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            getViewer().showConfirmDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Walks the route summing segment lengths and returns the start point of the segment whose
     * running sum first reaches distance. For points A, B, C with segments of 300 and 400,
     * distance 500 returns B, 0 returns A and 900 returns C. An empty route returns null.
     */
    private LatLng getCurPosition(float distance){
        double sum=0;
        for(int i=0;i<data.size();i++){
            // The last point is returned once the whole route is shorter than distance.
            if(i>=data.size()-1){
                return data.get(data.size()-1);
            }
            LatLng latLng1=data.get(i);
            LatLng latLng2=data.get(i+1);
            sum+=getDistance(latLng1.latitude,latLng1.longitude,latLng2.latitude,latLng2.longitude);
            if(sum>=distance){
                return data.get(i);
            }
        }
        return data.size()>0?data.get(0):null;
    }
    /**
     * Flat-earth approximation: the longitude gap is scaled by the cosine of the mean latitude,
     * and R acts as the sphere radius. One degree of longitude at the equator gives about 111195.
     */
    private Double getDistance(double lat1,double lng1,double lat2,double lng2){
        Double R = 6370996.81;
        Double x = (lng2 - lng1) * Math.PI * R
                * Math.cos(((lat1 + lat2) / 2) * Math.PI / 180) / 180;
        Double y = (lat2 - lat1) * Math.PI * R / 180;
        return Math.hypot(x, y);
    }

    /**
     * Route waypoints, replaced by each biking result; the only list getCurPosition reads.
     */
    private List<LatLng> data=new ArrayList<LatLng>();
}
