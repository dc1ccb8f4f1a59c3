/*
 * Helpers that act for other phones and for a finger. signUp logs a user in through API and
 * returns the sign from the login answer. record posts one training session under that sign by
 * briefly swapping the shared static API.SIGN. pull feeds a view a down, move and up touch
 * sequence and then lets the app idle. A sign for record comes from signUp. pull touches the
 * view's centre, so the view must already be laid out.
 */
package cn.elretix.smartgym;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

import cn.elretix.api.API;

/**
 * Users and records that other phones make, through the app's own API under their sign, and the
 * pulls of a refresh layout, for the ranking and record screens.
 */
public class Records {

    /** Signs a user up as the app does after WeChat's answer; returns their sign. */
    public static String signUp(String unionid, String nickname) throws IOException {
        AppRun.server();
        return API.get().appLogin("o" + unionid, nickname, 0, "zh_CN", "杭州", "浙江", "中国", "http://localhost/" + unionid + ".png", unionid)
                .execute().body().msg.sign;
    }

    /** A training session of that user, recorded under their sign (API.SIGN is restored). */
    public static void record(String sign, int seconds, float cal) throws IOException {
        // API.SIGN is static and shared with the app, so the current sign is kept and restored in
        // finally, even when execute throws.
        String signed = API.SIGN;
        API.SIGN = sign;
        try {
            API.get().recordAdd("0", String.valueOf(seconds), String.valueOf(cal), "10", "0").execute();
        } finally {
            API.SIGN = signed;
        }
    }

    /** A finger drags over the view by dy pixels (down when positive) and lets go. */
    public static void pull(View view, float dy) {
        // The drag starts at the view's centre and moves straight down (or up for a negative dy),
        // with no sideways movement. A view of zero size puts it at 0,0.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The events are only dispatched, so idle lets whatever the release posts run before the
        // caller checks anything.
        AppRun.idle();
    }
}
