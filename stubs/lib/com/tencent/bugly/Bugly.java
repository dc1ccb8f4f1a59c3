/*
 * Stand-in for Bugly (com.tencent.bugly, crash reporting and app upgrades), a service that can't
 * be had here: its real SDK reads /proc and calls Bugly's servers from init. Nothing is reported.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {

    public static void init(Context context, String appId, boolean debug) {
        // appId and debug are ignored.
        Log.i("Bugly", "stand-in: crash reports stay on this phone");
    }
}
