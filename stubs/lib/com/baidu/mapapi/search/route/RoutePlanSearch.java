/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves:
 * route search, which is Baidu's server's job. A walking or biking search is answered, on the main
 * looper, with one route line of one step straight from the start node to the end node; when a node
 * has no location (named places are not looked up) the answer is RESULT_NOT_FOUND with no lines.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Arrays;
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

    /** The way points from start to end, or null when an end has no location. */
    private static List<LatLng> line(PlanNode from, PlanNode to) {
        if (from.getLocation() == null || to.getLocation() == null) {
            return null;
        }
        return Arrays.asList(from.getLocation(), to.getLocation());
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        List<LatLng> points = line(option.from, option.to);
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
        List<LatLng> points = line(option.from, option.to);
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
