/*
 * Drives Weibo single sign-on and sharing from one shared instance whose activity and AuthInfo are
 * replaced on every getInstance call, so getInstance must come before login or either share
 * method. login stores the caller's callback and starts SsoHandler authorization. The listener
 * then turns the returned token into a profile request and maps the reply into an OtherUserInfo.
 * Both share methods build a text-plus-media message and send it through a newly registered share
 * API. Each public action first checks that the Weibo client package is installed, and otherwise
 * only shows a short toast.
 */
package cn.elretix.smartgym.weibo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import cn.elretix.otherlogin.R;
import cn.elretix.smartgym.otherlogin.ILoginCallBack;
import cn.elretix.smartgym.otherlogin.OtherUserInfo;
import cn.elretix.utils.android.AppInfoUtil;
import cn.elretix.utils.log.LogUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.utils.Utility;

public class WeiBoModel {

    private static final String APPKEY = "";
    private static final String REDIRECTURL = "";

    /**
     * Eager singleton whose fields outlive any single activity until the next getInstance call
     * overwrites them.
     */
    private static WeiBoModel instance = new WeiBoModel();
    private final String pkg = "com.sina.weibo";
    private Activity context;
    private static AuthInfo authInfo;
    /**
     * Set only by login; the auth listener reports every outcome to whichever callback was stored
     * last.
     */
    private ILoginCallBack callBack;

    private SsoHandler ssoHandler;
    private Gson gson = new Gson();
    /**
     * Shared by all login attempts; it reads callBack and context when the SDK calls back, not
     * when login was invoked.
     */
    private WeiboAuthListener weiboAuthListener = new WeiboAuthListener() {
        @Override
        public void onComplete(Bundle values) {
            Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
            String uid = accessToken.getUid();
            long expires_in = accessToken.getExpiresTime();
            LogUtil.i("uid***" + uid);
            LogUtil.i("expiresTime***" + expires_in);
            // An error answer carries no uid: the login fails.
            if (TextUtils.isEmpty(uid)) {
                callBack.onError("");
                return;
            }
            // Second step: fetch the profile for this uid with the freshly parsed token; the uid
            // must be numeric for Long.parseLong.
            UsersAPI usersAPI = new UsersAPI(context, APPKEY, accessToken);
            usersAPI.show(Long.parseLong(uid),new RequestListener() {
                @Override
                public void onComplete(String s) {
                    LogUtil.i("onComplete***"+s);
                    WBUserInfo info = gson.fromJson(s,WBUserInfo.class);
                    OtherUserInfo otherUserInfo = new OtherUserInfo();
                    otherUserInfo.head = info.avatar_large;
                    otherUserInfo.name = info.name;
                    otherUserInfo.uid = info.idstr;
                    // Gender "m" becomes sex "1"; any other value, for example "f", becomes "0".
                    if (info.gender.equals("m")){
                        otherUserInfo.sex = "1";
                    }else{
                        otherUserInfo.sex = "0";
                    }
                    callBack.onSuccess(otherUserInfo);
                }

                @Override
                public void onWeiboException(WeiboException e) {
                    callBack.onError(e.getMessage());
                }
            });
        }

        @Override
        public void onWeiboException(WeiboException e) {
            callBack.onError(e.getMessage());
        }

        @Override
        public void onCancel() {
            callBack.onCancel();
        }
    };


    /**
     * Rebinds the singleton to this activity and builds a new AuthInfo with scope "all"; login and
     * the share methods use whichever activity was passed last.
     */
    public static WeiBoModel getInstance(Activity context) {
        instance.context = context;
        authInfo = new AuthInfo(context, APPKEY, REDIRECTURL, "all");
        return instance;
    }

    public void login(ILoginCallBack callBack) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微博手机客户端");
        } else {
            this.callBack = callBack;
            // A fresh handler is made for each login and kept, so getSsoHandler returns the same
            // instance that started authorization.
            ssoHandler = new SsoHandler(context, authInfo);
            ssoHandler.authorize(weiboAuthListener);
        }
    }

    public void shareWeb(String url, String title, String des) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微博手机客户端");
        } else {
            // The share API is created and registered on every call rather than cached.
            IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, APPKEY);
            mWeiboShareAPI.registerApp();
            //文字对象
            TextObject textObject = new TextObject();
            textObject.description = des;
            textObject.text = title;

            WebpageObject mediaObject = new WebpageObject();
            // Each webpage object gets a new GUID as its identifier.
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = des;
            // The thumbnail comes from a fixed drawable bundled with the app, not from the caller.
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.wenshenxiushareicon);
            mediaObject.setThumbImage(bmp);
            mediaObject.actionUrl = url;

            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.textObject = textObject;
            weiboMessage.mediaObject = mediaObject;
            SendMultiMessageToWeiboRequest weiboMultiMessage = new SendMultiMessageToWeiboRequest();
            // The transaction id is the current time in milliseconds, so two shares within the
            // same millisecond get the same id.
            weiboMultiMessage.transaction = String.valueOf(System.currentTimeMillis());
            weiboMultiMessage.multiMessage = weiboMessage;
            mWeiboShareAPI.sendRequest(context, weiboMultiMessage);
        }


    }

    public void shareImg(String imgPath, String title, String des) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微博手机客户端");
        } else {
            IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, APPKEY);
            mWeiboShareAPI.registerApp();
            //图片对象
            ImageObject imageObject = new ImageObject();
            // imgPath serves as the local image file path and also as the text's action URL.
            imageObject.imagePath = imgPath;

            //文字对象
            TextObject textObject = new TextObject();
            textObject.text = title;
            textObject.description = des;
            textObject.actionUrl = imgPath;

            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.textObject = textObject;
            weiboMessage.mediaObject = imageObject;
            SendMultiMessageToWeiboRequest weiboMultiMessage = new SendMultiMessageToWeiboRequest();
            weiboMultiMessage.transaction = String.valueOf(System.currentTimeMillis());
            weiboMultiMessage.multiMessage = weiboMessage;
            mWeiboShareAPI.sendRequest(context, weiboMultiMessage);
        }

    }

    /**
     * Returns null until a login has run on a device with the Weibo client installed.
     */
    public SsoHandler getSsoHandler() {
        return ssoHandler;
    }
}
