/*
 * Writes info-level log lines under one fixed tag.
 */
package cn.elretix.utils.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "sodazhcn_log";
    public static void i(String str){
        Log.i(TAG,str);
    }
}
