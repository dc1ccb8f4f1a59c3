/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves:
 * route search, which is Baidu's server's job. A walking or biking search is answered, on the main
 * looper, with one route line of one step straight from the start node to the end node: a biking
 * step has the two ends as its way points, a walking step the straight line cut into ten equal legs
 * (eleven way points, as a walk along a path has many); when a node has no location (named places
 * are not looked up) the answer is RESULT_NOT_FOUND with no lines.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {

    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** The way points from start to end, the line cut into that many legs, or null when an end has no location. */
    private static List<LatLng> line(PlanNode from, PlanNode to, int legs) {
        if (from.getLocation() == null || to.getLocation() == null) {
            return null;
        }
        LatLng a = from.getLocation(), b = to.getLocation();
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i <= legs; i++) {
            points.add(i == legs ? b : new LatLng(a.latitude + (b.latitude - a.latitude) * i / legs,
                    a.longitude + (b.longitude - a.longitude) * i / legs));
        }
        return points;
    }

    /**
     * Unlike Baidu's SDK, which sends the search to its server, nothing is sent here, so true is
     * returned whether or not a route is found.
     */
    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        List<LatLng> points = line(option.from, option.to, 10);
        if (points == null) {
            result.error = WalkingRouteResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            WalkingRouteLine line = new WalkingRouteLine();
            line.steps.add(new WalkingRouteLine.WalkingStep(points));
            result.routeLines = Collections.singletonList(line);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetWalkingRouteResult(result));
        return true;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        final BikingRouteResult result = new BikingRouteResult();
        List<LatLng> points = line(option.from, option.to, 1);
        if (points == null) {
            result.error = BikingRouteResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            BikingRouteLine line = new BikingRouteLine();
            line.steps.add(new BikingRouteLine.BikingStep(points));
            result.routeLines = Collections.singletonList(line);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetBikingRouteResult(result));
        return true;
    }
}
