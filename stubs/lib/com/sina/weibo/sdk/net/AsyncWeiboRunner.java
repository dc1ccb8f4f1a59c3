/*
 * Stand-in for the Weibo SDK 3.x's request runner (com.sina.weibo.sdk.net), which no registry here
 * serves. Weibo's open API is a sign-in service and is not rebuilt: every request is answered, on
 * the main looper, with a WeiboException saying that no Weibo service is reachable.
 */
package com.sina.weibo.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.exception.WeiboException;

public class AsyncWeiboRunner {

    public AsyncWeiboRunner(Context context) {
    }

    public void requestAsync(String url, String method, RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onWeiboException(new WeiboException("no Weibo service here: " + method + " " + url)));
    }
}
