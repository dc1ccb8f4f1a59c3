/*
 * Defines the two sides of the travel-around-map screen. The view side is a set of passive UI and
 * map operations: readouts, toast, dialogs, station label text and enable flags, overlays, map
 * status, the map click listener and map lifecycle. The presenter side covers route, station,
 * diary and upload actions. The view calls handleStart and handleEnd on label taps and uses their
 * boolean result to decide whether to restyle its station bars.
 */
package cn.elretix.smartgym.ui.travelaroundmap;

import cn.elretix.device.data.AppData;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.PlanNode;

public interface ITravelAroundMapContract {
    interface ITravelAroundMapView {
        void setData(AppData data);

        void toast(String s);

        void hideController();

        void controllLL();

        void showConfirmDialog();

        void mapResume();

        void mapPause();

        void mapDestroy();

        Overlay addOverlay(MarkerOptions mo);

        Overlay addOverlay(OverlayOptions oo);

        void setMapStatus(MapStatusUpdate mMapStatusUpdate);

        void setStartText(String text);

        void setEndText(String text);

        void setStartEnable(boolean b);

        void setEndEnable(boolean b);

        String getStartText();

        String getEndText();

        void setMapClick(BaiduMap.OnMapClickListener onMapClickListener);
    }

    interface ITravelAroundMapPresenter {
        /**
         * Receives the start and end of a route as Baidu route-search PlanNode values.
         */
        void routeAdd(PlanNode stNode, PlanNode enNode);

        boolean handleStart();

        boolean handleEnd();

        int getDeviceType();

        void uploadDiary(String text,String weather);

        String getDiaryNo();

        boolean isPaobuji();

        void uploadData();
    }
}
