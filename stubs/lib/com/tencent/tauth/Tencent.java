/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), which no registry here
 * serves: the QQ client. There is no QQ app to sign in or share with, so login and shareToQQ start
 * nothing; a sign-in result handed to onActivityResultData is reported: RESULT_OK with the JSON
 * text in the extra "key_response" completes, anything else cancels.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private final QQToken token = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    /**
     * requestCode is ignored and true is always returned, so every result is handled as a sign-in,
     * where QQ's SDK takes only its own request codes.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(data.getStringExtra("key_response")));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
        return true;
    }
}
