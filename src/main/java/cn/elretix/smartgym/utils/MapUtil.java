/*
 * Estimates the straight-line distance in meters between two points given in degrees of latitude
 * and longitude.
 */
package cn.elretix.smartgym.utils;

public class MapUtil {

    public static Double getDistance(double lat1, double lng1, double lat2, double lng2) {
        Double EARTH_RADIUS = 6370996.81d;
        // East-west offset, shrunk by the cosine of the mean latitude; at the equator one degree
        // of longitude gives about 111195 m.
        Double x = Math.PI * (lng2 - lng1) * EARTH_RADIUS * Math.cos(Math.PI * (lat1 + lat2) / 2 / 180) / 180;
        Double y = Math.PI * (lat2 - lat1) * EARTH_RADIUS / 180;
        return Math.hypot(x, y);
    }
}
