/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves:
 * an end of a route: a location, or a city and place name.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {

    private final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    /** Names are not looked up (that is Baidu's server's job): such a node has no location. */
    public static PlanNode withCityNameAndPlaceName(String city, String place) {
        return new PlanNode(null);
    }

    public LatLng getLocation() {
        return location;
    }
}
