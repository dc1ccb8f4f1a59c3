/*
 * Stand-in for Bugly's upgrade service (com.tencent.bugly.beta), which can't be had here: it knows
 * of no newer version, so a manual check that may speak tells the user the app is up to date.
 */
package com.tencent.bugly.beta;

import android.content.Context;
import android.widget.Toast;

public class Beta {

    /**
     * Nothing reads it: unlike Bugly, no check ever runs by itself.
     */
    public static boolean autoCheckUpgrade = true;
    private static Context context;

    public static void init(Context context, boolean debug) {
        Beta.context = context;
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        if (isManual && !isSilence) {
            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
