/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), which no registry here
 * serves: the profile request. QQ's servers are not reachable here, so it answers with an error.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        // The error arrives before getUserInfo returns.
        listener.onError(new UiError(-1, "QQ is not available", null));
    }
}
