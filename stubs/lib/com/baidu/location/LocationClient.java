/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry here serves:
 * the location device. The position is the one a run sets with setLocation; start reports it once
 * to the registered listeners, on the main looper (nothing is reported while none is set).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation location;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Where the device is, for the clients started from now on. */
    public static void setLocation(double latitude, double longitude) {
        location = new BDLocation(latitude, longitude);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        final BDLocation fix = location;
        if (fix != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(fix);
                }
            });
        }
    }

    public void stop() {
        started = false;
    }

    /**
     * Nothing reaches the listeners and 0 comes back even before start, where Baidu's client
     * requests a fresh fix and sends it to them.
     */
    public int requestLocation() {
        return 0;
    }

    public void requestNotifyLocation() {
    }
}
