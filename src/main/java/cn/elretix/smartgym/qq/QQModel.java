/*
 * Wraps the QQ SDK for login and sharing behind one static instance. getInstance rebinds that
 * instance to the calling activity and recreates the Tencent object on every call, so the latest
 * caller's activity is the one used. login stores the ILoginCallBack and starts the SDK login with
 * iUiListener. BaseOtherLoginActivity obtains that listener through getListener and feeds it the
 * result. The listener then sets the token, fetches the profile, converts it to OtherUserInfo and
 * reports to the stored callback.
 */
package cn.elretix.smartgym.qq;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.elretix.smartgym.otherlogin.ILoginCallBack;
import cn.elretix.smartgym.otherlogin.OtherUserInfo;
import cn.elretix.utils.android.AppInfoUtil;
import cn.elretix.utils.log.LogUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQModel {

    private static QQModel instance = new QQModel();

    private static final String APPID = "";

    private static Tencent tencent;

    /**
     * Activity from the most recent getInstance call; used for the install check, the SDK calls
     * and the profile request.
     */
    private Activity context;

    private final String pkg = "com.tencent.mobileqq";

    public static QQModel getInstance(Activity context) {
        instance.context = context;
        tencent = Tencent.createInstance(APPID, context);
        return instance;
    }

    /**
     * Set only by login; every result path of iUiListener reports to it, so login must run before
     * a result is delivered.
     */
    private ILoginCallBack callBack;

    public void login(ILoginCallBack callBack) {
        // Checks for the QQ app package first; without it a toast is shown, and no callback is
        // stored or called.
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现QQ手机客户端");
            return;
        }
        this.callBack = callBack;
        tencent.login(context, "all", iUiListener);
    }

    public void shareWeb(String url, String title, String des) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现QQ手机客户端");
            return;
        }
        // The image URL is fixed, so only the title, summary and target link change between
        // shares.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", des);
        params.putString("targetUrl", url);
        params.putString("imageUrl","http://www.app-vendor.example/images/icon.png");

        tencent.shareToQQ(context, params, shareIUiListener);
    }

    public void shareImg(String path, String title, String des) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现QQ手机客户端");
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("title", title);
        params.putString("summary", des);
        // The same local path is passed both as the target and as the local image.
        params.putString("targetUrl", path);
        params.putString("imageLocalUrl", path);
        tencent.shareToQQ(context, params, shareIUiListener);
    }

    public IUiListener shareIUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            //分享完成
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    private IUiListener iUiListener = new IUiListener() {

        @Override
        public void onComplete(Object json) {
            LogUtil.i("onComplete1***");
            // A missing access_token or expires_in throws here and lands in the outer catch, which
            // reports onError with the exception message.
            JSONObject jo = (JSONObject) json;
            try {
                String accessToken = jo.getString("access_token");

                String expires = jo.getString("expires_in");
                String openID = null;
                // openid is read separately so that its absence leaves openID null instead of
                // aborting; the token is then not set, but the profile request still runs with uid
                // null.
                try {
                    openID = jo.getString("openid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied to a final local because openID is reassigned inside the try block, and
                // the nested listener needs an effectively final value.
                final String uid = openID;
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openID)) {
                    tencent.setAccessToken(accessToken, expires);
                    tencent.setOpenId(openID);
                }


                LogUtil.i("onComplete2***");
                // Requests the profile with the token now held by tencent; the result arrives in
                // the nested listener below.
                UserInfo qqInfo = new UserInfo(instance.context, tencent.getQQToken());
                qqInfo.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        Gson gson = new Gson();
                        LogUtil.i("onComplete3***" + gson.toJson(o));
                        // The response is serialized with Gson and read back as QQUser, whose
                        // profile fields sit under nameValuePairs.
                        QQUser userInfo = gson.fromJson(gson.toJson(o), QQUser.class);
                        OtherUserInfo info = new OtherUserInfo();
                        info.head = userInfo.nameValuePairs.figureurl_qq_2;
                        info.name = userInfo.nameValuePairs.nickname;
                        // Example: gender "男" gives sex "1"; any other value gives "0".
                        if (userInfo.nameValuePairs.gender.equals("男")) {
                            info.sex = "1";
                        } else {
                            info.sex = "0";
                        }

                        info.uid = uid;
                        callBack.onSuccess(info);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        callBack.onError(uiError.errorMessage);
                    }

                    @Override
                    public void onCancel() {
                        callBack.onCancel();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                callBack.onError(e.getMessage());
            }
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.i("onError***");
            callBack.onError(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            LogUtil.i("onCancel***");
            callBack.onCancel();
        }
    };

    /**
     * Handed to BaseOtherLoginActivity so that Tencent.onActivityResultData delivers login results
     * to iUiListener.
     */
    public IUiListener getListener() {
        return iUiListener;
    }
}
