/*
 * Writes each event, resume and pause as one info line through LogUtil. The context is named by
 * its simple class name, so an activity passed in shows up as its own class.
 */
package cn.elretix.utils.analysis;

import android.content.Context;

import cn.elretix.utils.log.LogUtil;

/**
 * Usage analytics; no analytics service is named, so the events go to the log.
 */
public class AnalysisUtil {

    public static void onEvent(Context context, String event) {
        LogUtil.i("event " + event + " in " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        LogUtil.i("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        LogUtil.i("pause " + context.getClass().getSimpleName());
    }
}
