/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves:
 * geocoding, which is Baidu's server's job. A reverse geocode is answered, on the main looper,
 * with the location asked about, a plain address made of its coordinates and, as its city, the
 * one a run names with setCity (none: "").
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class GeoCoder {

    private static String city = "";

    private OnGetGeoCoderResultListener listener;

    /** The city that the places of this run lie in, for the reverse geocodes from now on. */
    public static void setCity(String name) {
        city = name;
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        String address = String.format(Locale.US, "%.5f, %.5f", option.location.latitude, option.location.longitude);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address);
        result.getAddressDetail().city = city;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetReverseGeoCodeResult(result));
        return true;
    }
}
