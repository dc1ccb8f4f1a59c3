/*
 * Runs a map tour that is driven by a connected fitness device. Each leg is a walking route
 * between a start and an end point, laid out on a Baidu map. onCreate finds a device and sets up
 * the route search and map clicks, then chains getAllAround into getLastRoute. getLastRoute either
 * restores a saved leg or falls back to the current location. The walking result fills data with
 * route points, and onDataChanged moves the avatar marker along data by the distance the device
 * reports. The shared fields start, end, curIndex, oldDistance, newDistance and id carry the leg's
 * state between the map callbacks, the device listener and the upload calls.
 */
package cn.elretix.smartgym.ui.travelaroundmap;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.DiaryInfoAllBean;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.api.bean.TravelRouteBean;
import cn.elretix.device.SmartDevice;
import cn.elretix.device.data.AppData;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.utils.MapUtil;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.utils.file.SaveUtil;
import cn.elretix.utils.img.BitmapUtil;
import cn.elretix.utils.log.ToastUtil;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves both as the presenter for TravelAroundMapView and as the device data listener, and draws
 * everything on the map through getViewer().
 */
public class TravelAroundMapActivity extends BaseMvpActivity<TravelAroundMapView>
        implements ITravelAroundMapContract.ITravelAroundMapPresenter,
        SmartDevice.SmartDeviceDataChangedListener {
    /**
     * Chosen once in onCreate and may stay null when no device is connected; every direct use
     * below checks for null first.
     */
    private SmartDevice mSmartDevice;
    //存储路线点
    private List<LatLng> data = new ArrayList<>();
    /**
     * Options of the most recent user-position marker; each method that draws the user replaces it
     * rather than editing it.
     */
    private MarkerOptions mo;
    /**
     * Progress already made on the leg before this session, restored from the saved place; callers
     * multiply it by 1000 before passing it to getCurPosition.
     */
    private float oldDistance = 0;
    /**
     * The single user-position marker; it is removed before each new one is added, so only one
     * stays on the map.
     */
    private Overlay overlay;
    /**
     * Search for the active leg only, answered by routePlanResultListener; past routes each use
     * their own search, so their results never overwrite data.
     */
    private RoutePlanSearch rps;
    /**
     * Polyline of the active leg; the walking-result listener removes it before drawing a new one,
     * and onDataChanged sets it to null when the leg is saved, so that line stays on the map.
     */
    private Overlay currentOverlay;
    /**
     * Endpoints of the active leg; onDataChanged moves nothing until both are set.
     */
    private LatLng start, end;
    private Overlay startIcon, endIcon;
    private MapStatus mMapStatus;
    /**
     * oldDistance plus the device's current distance; uploadCurrentPlace sends it as the place,
     * and -1 marks a finished leg so the finish step in getCurPosition runs once.
     */
    private float newDistance = 0;
    /**
     * Rounded avatar, scaled to 100 by 100 once Glide delivers it; until then every user marker
     * falls back to logo_app.
     */
    private Bitmap bitmap = null;
    /**
     * Sent with each diary entry; a successful reverse geocode of the start replaces this default.
     */
    private String city = "北京";
    /**
     * Server id of the active route, taken from getLastRoute or routeAdd and sent by
     * uploadCurrentPlace.
     */
    private int id;
    /**
     * Click mode for the map: -1 ignores clicks while a leg is locked, 0 makes the next click set
     * the start, and any other value makes it set the end.
     */
    private int curIndex = 0;

    /**
     * Diary number as a decimal string; getDiray sets it to count + 1 and uploadDiary adds one per
     * upload.
     */
    private String no = "1";

    /**
     * Rebuilds data from the first walking route line and replaces the leg polyline, drawn in
     * hometabtrue colour. It then places the avatar and the map centre at the restored progress
     * and overlays the walked part.
     */
    private OnGetRoutePlanResultListener routePlanResultListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            // Cleared first, so a result with no lines or no steps leaves data empty and
            // drawWalkedRoute then draws nothing.
            data.clear();
            final List<WalkingRouteLine> lines = walkingRouteResult.getRouteLines();
            if (lines != null && lines.size() > 0) {
                // Only the first proposed route line is used; any alternatives are ignored.
                WalkingRouteLine line = lines.get(0);
                List<WalkingRouteLine.WalkingStep> steps = line.getAllStep();
                if (steps != null && steps.size() > 0) {
                    for (WalkingRouteLine.WalkingStep step : steps) {
                        List<LatLng> location = step.getWayPoints();
                        // Waypoints of the steps are appended in order, so data is the whole route
                        // from start to end as one list.
                        data.addAll(location);
                    }
                    OverlayOptions oo = new PolylineOptions().color(getResources().getColor(R
                            .color
                            .hometabtrue))
                            .width(10)
                            .points(data);
                    if (currentOverlay != null) {
                        currentOverlay.remove();
                    }
                    currentOverlay = getViewer().addOverlay(oo);

                    mo = new MarkerOptions();
                    if (bitmap != null) {
                        mo.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    } else {
                        mo.icon(BitmapDescriptorFactory.fromResource(R.mipmap.logo_app));
                    }
                    // The saved place becomes metres here: a place of 1.5 passes 1500, which
                    // getCurPosition scales again by 10 to 15000. If that is past the route's
                    // length, its finish step runs during this call.
                    mo.position(getCurPosition(oldDistance * 1000));
                    if (overlay != null) {
                        overlay.remove();
                    }
                    overlay = getViewer().addOverlay(mo);

                    mMapStatus = new MapStatus.Builder()
                            .target(getCurPosition(oldDistance * 1000))
                            .build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus
                            (mMapStatus);
                    getViewer().setMapStatus(mMapStatusUpdate);
                    // Draws the already-walked part on top of the fresh route line and moves the
                    // marker once more to the same point.
                    drawWalkedRoute(oldDistance * 1000);
                }
            }
        }

        // Only walking searches are issued, so this and the other non-walking callbacks do
        // nothing.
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

        }
    };

    @Override
    protected TravelAroundMapView createViewer() {
        return new TravelAroundMapView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Device types are tried in a fixed order, TypeUtil.DANCHE, then PAOBUJI, then
        // JIANSHENCHE, and the first connected one is used.
        mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(TypeUtil.DANCHE);

        if (mSmartDevice == null) {
            mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(TypeUtil.PAOBUJI);
        }
        if (mSmartDevice == null) {
            mSmartDevice = SmartGymApplication.get().getSmartManager().getConnectedDevice(TypeUtil.JIANSHENCHE);
        }
        // A PAOBUJI device is sent a STOP command as soon as the screen opens.
        if (mSmartDevice != null && mSmartDevice.getType() == TypeUtil.PAOBUJI) {
            CmdHandler.ControlCmd cmd = new CmdHandler.ControlCmd();
            cmd.type = TypeUtil.STOP;
            mSmartDevice.controlDeviceNow(cmd);
        }
        if (mSmartDevice != null) {
            mSmartDevice.addDataListener(this);
        }
        // isPaobuji always returns true, so controllLL always runs whatever device is connected.
        if (isPaobuji()) {
            getViewer().controllLL();
        }
        // DANCHE and JIANSHENCHE devices whose AppData reports a maxDamp of zero or less get the
        // controller hidden.
        if (mSmartDevice != null && (mSmartDevice.getType() == TypeUtil.DANCHE ||
                mSmartDevice.getType() == TypeUtil.JIANSHENCHE) && mSmartDevice.getAppData().maxDamp <= 0) {
            getViewer().hideController();
        }
        // Fetches the diary count so that no holds the next diary number.
        getDiray();
        // User info is stored as JSON under "wx"; its headimgurl is loaded asynchronously, so
        // early markers use the default icon.
        String wx = SaveUtil.getString(getContext(), "wx");
        if (!TextUtils.isEmpty(wx)) {
            WXUserInfo info = new Gson().fromJson(wx, WXUserInfo.class);
            Log.i("sodatest", info.headimgurl);
            // 下载异步加载图片
            Glide.with(getContext())
                    .load(info.headimgurl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource,
                                                    GlideAnimation<? super Bitmap>
                                                            glideAnimation) {
                            // The avatar is cut round first and then scaled to 100 by 100 pixels;
                            // only markers drawn after this use it.
                            TravelAroundMapActivity.this.bitmap = BitmapUtil
                                    .zoomImage
                                            (BitmapUtil.toRoundBitmap(resource), 100, 100);
                        }
                    });

        }
        // rps and its listener must exist before getAllAround runs, because the getLastRoute
        // response it chains to can call rps.walkingSearch.
        rps = RoutePlanSearch.newInstance();
        rps.setOnGetRoutePlanResultListener(routePlanResultListener);
        getViewer().setMapClick(listener);
        // Whatever the outcome of the request, getAllAround ends by calling getLastRoute.
        getAllAround();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewer().mapResume();
        // Each time the screen resumes, a ControlCmd with type -1 is sent to the connected device.
        if (mSmartDevice != null) {
            CmdHandler.ControlCmd event = new CmdHandler.ControlCmd();
            event.type = -1;
            mSmartDevice.controlDeviceNow(event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getViewer().mapPause();
    }

    @Override
    protected void onDestroy() {
        // The place is saved from newDistance and id before the listener is removed; uploadData
        // then sends the exercise record and, for a PAOBUJI device, a STOP.
        super.onDestroy();
        getViewer().mapDestroy();
        uploadCurrentPlace();
        if (mSmartDevice != null)
            mSmartDevice.removeDataListener(this);
        uploadData();
    }

    /**
     * Used when no saved leg can be restored. It gets a location fix and reverse geocodes it, then
     * centres the map there, draws the user, and fills the start text, start and city. end stays
     * null, so device data moves nothing until an end is picked.
     */
    private void getCurrentLocation() {
        LocationClient locationClient = new LocationClient(getContext());
        LocationClientOption option = new LocationClientOption();
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                GeoCoder geoCoder = GeoCoder.newInstance();
                geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        // A failed or empty reverse geocode leaves the map and every field
                        // unchanged.
                        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                            return;
                        }
                        LatLng latLng = result.getLocation();
                        mMapStatus = new MapStatus.Builder()
                                .target(latLng)
                                .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus
                                (mMapStatus);
                        getViewer().setMapStatus(mMapStatusUpdate);
                        drawUser(result.getLocation());
                        getViewer().setStartText(result.getAddress());
                        start = result.getLocation();
                        city = result.getAddressDetail().city;
                    }
                });
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()

                        .location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));

            }
        });
        // Stopping a client that is already running lets start and requestLocation trigger a fresh
        // fix.
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        locationClient.start();
        locationClient.requestLocation();
        locationClient.requestNotifyLocation();
    }

    /**
     * Draws every saved route in progress colour and then asks for the last route. Each route gets
     * its own RoutePlanSearch, so these results never reach routePlanResultListener or touch data
     * and the leg state.
     */
    private void getAllAround() {
        //获取所有路线信息
        API.get().travelRouteAll()
                .enqueue(new Callback<BaseResult<List<TravelRouteBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResult<List<TravelRouteBean>>> call,
                                           Response<BaseResult<List<TravelRouteBean>>> response) {
                        BaseResult<List<TravelRouteBean>> result = response.body();
                        // Even with no body or no list, the flow goes on to getLastRoute so the
                        // map still gets a start.
                        if (result == null || result.msg == null) {
                            getLastRoute();
                            return;
                        }
                        List<TravelRouteBean> beans = result.msg;
                        for (TravelRouteBean bean : beans) {
                            // Entries with a zero startX are skipped; startY is used as latitude
                            // and startX as longitude.
                            if (bean == null || bean.startX == 0) {
                                continue;
                            }
                            LatLng startLatLng = new LatLng(bean.startY, bean.startX);
                            LatLng endLatLng = new LatLng(bean.endY, bean.endX);
                            PlanNode start = PlanNode.withLocation(startLatLng);
                            PlanNode end = PlanNode.withLocation(endLatLng);
                            RoutePlanSearch routePlanSearch = RoutePlanSearch.newInstance();
                            drawRoute(start, end, routePlanSearch);
                        }
                        // The route searches above are asynchronous, so their lines may appear
                        // before or after the last route is handled.
                        getLastRoute();
                    }


                    @Override
                    public void onFailure(Call<BaseResult<List<TravelRouteBean>>> call, Throwable t) {
                        getLastRoute();
                    }
                });
    }

    /**
     * Restores the last leg. With no usable route it asks the user to pick points and uses the
     * current location. A place of zero or more resumes that leg. A negative place means the leg
     * was finished, so its end point becomes the new start.
     */
    private void getLastRoute() {
        API.get().travelRouteLast()
                .enqueue(new Callback<BaseResult<TravelRouteBean>>() {
                    @Override
                    public void onResponse(Call<BaseResult<TravelRouteBean>> call, Response<BaseResult<TravelRouteBean>> response) {
                        BaseResult<TravelRouteBean> result = response.body();
                        TravelRouteBean bean = result == null ? null : result.msg;
                        if (bean == null || bean.startX == 0) {
                            ToastUtil.toastShort(getContext(), "请在地图区域选点");
                            getCurrentLocation();
                            return;
                        }
                        // A resumed leg locks map clicks by setting curIndex to -1 and restores id
                        // and progress from the saved record.
                        if (bean.place >= 0) {
                            curIndex = -1;
                            id = bean.id;
                            // newDistance starts at the place too, so a leave before any data
                            // keeps it.
                            oldDistance = newDistance = bean.place;
                            start = new LatLng(bean.startY, bean.startX);
                            end = new LatLng(bean.endY, bean.endX);
                            if (startIcon != null) {
                                startIcon.remove();
                            }
                            MarkerOptions startMarker = new MarkerOptions();
                            startMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.starticon));
                            startMarker.position(start);
                            startIcon = getViewer().addOverlay(startMarker);
                            if (endIcon != null) {
                                endIcon.remove();
                            }
                            MarkerOptions endMarker = new MarkerOptions();
                            endMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.endicon));
                            endMarker.position(end);
                            endIcon = getViewer().addOverlay(endMarker);

                            // Two separate reverse geocodes fill the texts: the start one also
                            // sets city, and the end one sets the end text.
                            GeoCoder geoCoder = GeoCoder.newInstance();
                            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                                @Override
                                public void onGetGeoCodeResult(GeoCodeResult result) {

                                }

                                @Override
                                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                                        return;
                                    }
                                    city = result.getAddressDetail().city;
                                    getViewer().setStartText(result.getAddress());
                                }
                            });

                            geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                    .location(start));

                            GeoCoder geoCoder1 = GeoCoder.newInstance();
                            geoCoder1.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                                @Override
                                public void onGetGeoCodeResult(GeoCodeResult result) {

                                }

                                @Override
                                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                                    getViewer().setEndText(result.getAddress());
                                }
                            });

                            geoCoder1.reverseGeoCode(new ReverseGeoCodeOption().location(end));

                            // The local PlanNodes shadow the fields, so the field values are read
                            // through TravelAroundMapActivity.this.
                            PlanNode start = PlanNode.withLocation(TravelAroundMapActivity.this.start);
                            PlanNode end = PlanNode.withLocation(TravelAroundMapActivity.this.end);
                            // The result goes to routePlanResultListener, which fills data and
                            // places the avatar at oldDistance along the route.
                            TravelAroundMapActivity.this.rps.walkingSearch(new WalkingRoutePlanOption()
                                    .from(start)
                                    .to(end));
                        } else {
                            // A negative place is stored when a leg finishes, so the old end is
                            // drawn here as the new start, with the endicon image. end stays null
                            // and curIndex is left as it is.
                            start = new LatLng(bean.endY, bean.endX);
                            MarkerOptions startMarker = new MarkerOptions();
                            startMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.endicon));
                            startMarker.position(start);
                            startIcon = getViewer().addOverlay(startMarker);

                            GeoCoder geoCoder = GeoCoder.newInstance();
                            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                                @Override
                                public void onGetGeoCodeResult(GeoCodeResult result) {

                                }

                                @Override
                                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                                        return;
                                    }
                                    city = result.getAddressDetail().city;
                                    getViewer().setStartText(result.getAddress());
                                }
                            });

                            geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                    .location(start));
                            // The user marker and the map centre both go to the restored start.
                            drawUser(start);
                            mMapStatus = new MapStatus.Builder()
                                    .target(start)
                                    .build();
                            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus
                                    (mMapStatus);
                            getViewer().setMapStatus(mMapStatusUpdate);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<TravelRouteBean>> call, Throwable t) {
                        getCurrentLocation();
                    }
                });
    }

    /**
     * Draws one route in progress colour with the search it is given. Its line is not kept in any
     * field, so nothing below ever removes it.
     */
    private void drawRoute(PlanNode start, PlanNode end, RoutePlanSearch routePlanSearch) {
        routePlanSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                List<LatLng> locations = new ArrayList<>();
                final List<WalkingRouteLine> lines = walkingRouteResult.getRouteLines();
                if (lines != null && lines.size() > 0) {
                    WalkingRouteLine line = lines.get(0);
                    List<WalkingRouteLine.WalkingStep> steps = line.getAllStep();
                    if (steps != null && steps.size() > 0) {
                        for (WalkingRouteLine.WalkingStep step : steps) {
                            List<LatLng> location = step.getWayPoints();
                            locations.addAll(location);
                        }
                        OverlayOptions oo = new PolylineOptions().color(getResources()
                                .getColor(R.color.progress))
                                .width(10)
                                .points(locations);
                        getViewer().addOverlay(oo);
                    }
                }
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

            }
        });
        routePlanSearch.walkingSearch(new WalkingRoutePlanOption()
                .from(start)
                .to(end));
    }

    @Override
    public void uploadDiary(String content, String weather) {
        // The number is raised before the request, so it moves on even when the upload fails; for
        // example "4" becomes "5".
        no = String.valueOf(Integer.valueOf(no) + 1);
        API.get().diaryAdd(content, city, weather)
                .enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                        // Only a body with code 1 counts as success and shows the hint toast.
                        if (response.body() != null && response.body().code == 1) {
                            ToastUtil.toastShort(getContext(), "在我-环游日记中查看");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends the device's current time, calories, distance and count as one exercise record. The
     * deviceID is looked up from the saved "devices" map by the device address, and "0" is sent
     * when there is no match. A PAOBUJI device is then stopped.
     */
    @Override
    public void uploadData() {
        if (mSmartDevice != null) {
            AppData event = mSmartDevice.getAppData();
            if (event != null) {
                //上传数据
                String deviceStr = SaveUtil.getString(getContext(), "devices");
                // Gson gives null for a missing or empty string, so beans can be null and is
                // checked below.
                HashMap<String, MyDeviceBean> beans = new Gson().fromJson(deviceStr, new
                        TypeToken<HashMap<String, MyDeviceBean>>() {
                        }.getType());
                MyDeviceBean deviceBean = null;
                if (beans != null) {
                    deviceBean = beans.get(event.address);
                }
                // The early return when not logged in also skips the STOP command further down.
                if (!SmartGymApplication.get().isLogin()) {
                    ToastUtil.toastShort(getContext(), "登录才可以保存运动数据哦");
                    return;
                }
                API.get().recordAdd(deviceBean == null ? "0" : deviceBean.deviceID, String
                        .valueOf(StringUtil
                                .getTime(event.curTime)), String.valueOf(event.curCalorie),
                        String.valueOf(event.curDistance), String.valueOf(event.curCount))
                        .enqueue(new Callback<BaseResult<String>>() {
                            @Override
                            public void onResponse(Call<BaseResult<String>> call,
                                                   Response<BaseResult<String>> response) {
                            }

                            @Override
                            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                            }
                        });
            }
            if (mSmartDevice != null && mSmartDevice.getType() == TypeUtil.PAOBUJI) {
                CmdHandler.ControlCmd cmd = new CmdHandler.ControlCmd();
                cmd.type = TypeUtil.STOP;
                mSmartDevice.controlDeviceNow(cmd);
            }
        }
    }

    @Override
    public boolean isPaobuji() {
        // Always true, so getCurPosition always scales distance by 10.
        return true;
    }

    @Override
    public int getDeviceType() {
        return TypeUtil.PAOBUJI;
    }

    @Override
    public void routeAdd(PlanNode start, PlanNode end) {
        API.get().travelRouteAdd(String.valueOf(start.getLocation().longitude),
                String.valueOf(start.getLocation()
                        .latitude),
                String.valueOf(end.getLocation().longitude), String
                        .valueOf(end
                                .getLocation().latitude))
                .enqueue(new Callback<BaseResult<TravelRouteBean>>() {
                    @Override
                    public void onResponse(Call<BaseResult<TravelRouteBean>>
                                                   call, Response<BaseResult<TravelRouteBean>>
                                                   response) {
                        BaseResult<TravelRouteBean> result = response.body();
                        if (result == null || result.msg == null) {
                            return;
                        }
                        id = result.msg.id;
                    }

                    @Override
                    public void onFailure(Call<BaseResult<TravelRouteBean>> call, Throwable t) {
                    }
                });
    }

    @Override
    public boolean handleStart() {
        if (curIndex < 0) {
            return false;
        } else {
            curIndex = 0;
        }
        return true;
    }

    @Override
    public boolean handleEnd() {
        if (curIndex < 0) {
            return false;
        } else {
            curIndex = 1;
        }
        return true;
    }

    @Override
    public String getDiaryNo() {
        return no;
    }

    /**
     * Shows each update and, once both endpoints exist, moves along the route. For example,
     * oldDistance 0.5 and curDistance 0.2 give newDistance 0.7 and 700, which getCurPosition
     * scales to 7000. A "f3" state saves the leg once, and an error state closes the screen.
     */
    @Override
    public void onDataChanged(AppData appData, HardwareData hardwareData) {
        getViewer().setData(appData);
        // Without both endpoints there is no route to follow; this is also how updates are ignored
        // after a leg finishes, because end is cleared then.
        if (start == null || end == null) {
            return;
        }
        newDistance = oldDistance + appData.curDistance;
        float mile = (oldDistance + appData.curDistance) * 1000;
        drawWalkedRoute(mile);

        if (appData.curModel.equals("f3")) {
            getViewer().toast("3");
            // curIndex is set to -1 here, so the leg is saved only once, and map clicks are locked
            // while it runs.
            if (curIndex >= 0 && start != null && end != null) {
                curIndex = -1;
                // Dropping the reference means the next walking result will not remove this leg's
                // line.
                currentOverlay = null;
                PlanNode start = PlanNode.withLocation(this.start);
                PlanNode end = PlanNode.withLocation(this.end);
                routeAdd(start, end);
            }
        } else if (appData.curModel.equals("f2")) {
            getViewer().toast("2");
        } else if (appData.curModel.equals("f1")) {
            getViewer().toast("1");
        } else if (appData.curModel.equals("f0")) {
            getViewer().toast("GO");
        } else {
            getViewer().toast(null);
        }
        if (TypeUtil.isError(appData.curModel)) {
            ToastUtil.toastShort(getContext(), "设备故障,错误代码：" + appData.curModel);
            // finish leads to onDestroy, which still uploads the place and the record.
            finish();
        }
    }

    /**
     * Draws the walked part from the route start to the current position in progress colour, moves
     * the avatar there and centres the map. Each call adds a new line without removing the
     * previous one.
     */
    private void drawWalkedRoute(float mile) {
        if (data != null && data.size() > 0) {
            LatLng latLng = getCurPosition(mile);
            List<LatLng> list = getLine(latLng);
            // A line needs more than two points here, so very short progress draws no line.
            if (list.size() > 2) {
                OverlayOptions oo = new PolylineOptions().color(getResources()
                        .getColor(R
                                .color
                                .progress))
                        .width(10)
                        .points(list);
                getViewer().addOverlay(oo);
            }

            mo = new MarkerOptions();
            if (bitmap != null) {
                mo.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            } else {
                mo.icon(BitmapDescriptorFactory.fromResource(R.mipmap.logo_app));
            }
            mo.position(latLng);
            // overlay is never null at this point: data only fills in the walking-result listener,
            // which adds the marker before calling this.
            overlay.remove();
            overlay = getViewer().addOverlay(mo);
            mMapStatus = new MapStatus.Builder()
                    .target(latLng)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            getViewer().setMapStatus(mMapStatusUpdate);
        }
    }

    @Override
    public void onBackPressed() {
        getViewer().showConfirmDialog();
    }

    /**
     * Walks data summing the segment lengths from MapUtil.getDistance and returns the start point
     * of the first segment whose running total reaches mile. For points A, B, C with 100 per
     * segment, a mile of 150 returns B and a mile of 0 returns A. Past the end, the leg is
     * finished and the last point is returned.
     */
    private LatLng getCurPosition(float mile) {
        if (isPaobuji()) {
            // Because isPaobuji is always true, every distance passed in is multiplied by 10
            // before the walk.
            mile = mile * 10;
        }
        double distance = 0;

        for (int i = 0; i < data.size(); i++) {
            if (i >= data.size() - 1) {
                // end of the route reached: finish this leg and let the user plan the next one
                if (start != null && end != null && newDistance >= 0) {
                    // Set before uploadCurrentPlace so the server stores -1, which getLastRoute
                    // later reads as a finished leg.
                    newDistance = -1;
                    uploadCurrentPlace();
                    uploadData();
                    ToastUtil.toastShort(getContext(), "环游完成,请重新规划路线");
                    // The finished leg's end becomes the next start. end is cleared and curIndex
                    // is set to 1, so the next map click picks only a new end point. oldDistance
                    // is cleared: the next leg counts the run after the stop that uploadData sends.
                    start = end;
                    oldDistance = 0;
                    if (startIcon != null) {
                        startIcon.remove();
                    }
                    if (endIcon != null) {
                        endIcon.remove();
                    }
                    MarkerOptions mo = new MarkerOptions();
                    mo.icon(BitmapDescriptorFactory.fromResource(R.drawable.starticon));
                    mo.position(start);
                    startIcon = getViewer().addOverlay(mo);
                    end = null;
                    getViewer().setStartText(getViewer().getEndText());
                    getViewer().setEndText("");
                    getViewer().setEndEnable(true);
                    curIndex = 1;
                }
                // Reaching the last index means mile is past the whole route, or data holds just
                // one point.
                return data.get(data.size() - 1);
            }
            LatLng latLng1 = data.get(i);
            LatLng latLng2 = data.get(i + 1);
            double dis = MapUtil.getDistance(latLng1.latitude, latLng1.longitude, latLng2
                    .latitude, latLng2.longitude);
            distance += dis;
            if (distance >= mile) {
                return data.get(i);
            }
        }
        return data.get(0);
    }

    /**
     * Returns the route prefix up to and including the first point exactly equal to cur; for cur =
     * data[2] that is data[0], data[1] and data[2]. cur comes from getCurPosition, so it is an
     * element of data and matches exactly. If the loop reaches the last index first, the data list
     * itself is returned.
     */
    private List<LatLng> getLine(LatLng cur) {
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i >= data.size() - 1) {
                list = data;
                break;
            }
            LatLng latLng1 = data.get(i);
            list.add(latLng1);
            if (cur.latitude == latLng1.latitude && cur.longitude == latLng1.longitude) {
                break;
            }
        }
        return list;
    }

    /**
     * Saves progress as newDistance under the route id and ignores the response.
     */
    private void uploadCurrentPlace() {
        API.get().travelPlaceUpdate(String.valueOf(id), String.valueOf(newDistance))
                .enqueue(new Callback<BaseResult<String>>() {
                    @Override
                    public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                    }
                });
    }

    /**
     * Sets no to the server's diary count plus one, so a count of 4 gives "5"; an empty reply
     * keeps the current value.
     */
    private void getDiray() {
        API.get().diaryInfoAll(String.valueOf(1))
                .enqueue(new Callback<BaseResult<DiaryInfoAllBean>>() {
                    @Override
                    public void onResponse(Call<BaseResult<DiaryInfoAllBean>> call, Response<BaseResult<DiaryInfoAllBean>> response) {
                        BaseResult<DiaryInfoAllBean> result = response.body();
                        if (result == null || result.msg == null) {
                            return;
                        }
                        no = String.valueOf(result.msg.count + 1);

                    }

                    @Override
                    public void onFailure(Call<BaseResult<DiaryInfoAllBean>> call, Throwable t) {

                    }
                });
    }

    /**
     * Swaps the single user marker for one at latLng, using the avatar when it has loaded.
     */
    void drawUser(LatLng latLng) {
        mo = new MarkerOptions();
        if (bitmap != null) {
            mo.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        } else {
            mo.icon(BitmapDescriptorFactory.fromResource(R.mipmap.logo_app));
        }
        mo.position(latLng);
        if (overlay != null) {
            overlay.remove();
        }
        overlay = getViewer().addOverlay(mo);
    }

    /**
     * Map clicks are reverse geocoded and then, by curIndex, set the start or the end. Once both
     * texts are filled, a walking search runs and both pickers are disabled.
     */
    private BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            return false;
        }

        @Override
        public void onMapClick(LatLng latLng) {
            GeoCoder geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {

                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    Log.i("sodatest", "result**11*" + result);
                    // The error toast still shows while curIndex is -1, because the lock is
                    // checked only afterwards.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        ToastUtil.toastShort(getContext(), "该坐标不能规划路线");
                        return;
                    }

                    if (curIndex < 0) {
                        return;
                    }
                    if (curIndex == 0) {
                        getViewer().setStartText(result.getAddress());
                        start = result.getLocation();
                        if (startIcon != null) {
                            startIcon.remove();
                        }
                        MarkerOptions mo = new MarkerOptions();
                        mo.icon(BitmapDescriptorFactory.fromResource(R.drawable.starticon));
                        mo.position(start);
                        startIcon = getViewer().addOverlay(mo);
                    } else {
                        getViewer().setEndText(result.getAddress());
                        end = result.getLocation();
                        if (endIcon != null) {
                            endIcon.remove();
                        }
                        MarkerOptions mo1 = new MarkerOptions();
                        mo1.icon(BitmapDescriptorFactory.fromResource(R.drawable.endicon));
                        mo1.position(end);
                        endIcon = getViewer().addOverlay(mo1);
                    }
                    // Readiness is judged by the displayed texts, not the fields; a start restored
                    // from a finished leg has its text set by getLastRoute's geocoder.
                    if (TextUtils.isEmpty(getViewer().getStartText()) || TextUtils
                            .isEmpty(getViewer().getEndText())) {
                        return;
                    }
                    PlanNode start = PlanNode.withLocation(TravelAroundMapActivity.this.start);
                    PlanNode end = PlanNode.withLocation(TravelAroundMapActivity.this.end);
                    rps.walkingSearch(new WalkingRoutePlanOption()
                            .from(start)
                            .to(end));
                    // The user marker goes to the point just clicked, and the walking result then
                    // moves it to the progress position.
                    drawUser(result.getLocation());
                    getViewer().setStartEnable(false);
                    getViewer().setEndEnable(false);
                    // These reassign the same locations the PlanNodes were built from, so start
                    // and end keep their values.
                    TravelAroundMapActivity.this.start = start
                            .getLocation();
                    TravelAroundMapActivity.this.end = end
                            .getLocation();

                }
            });
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        }
    };

}
