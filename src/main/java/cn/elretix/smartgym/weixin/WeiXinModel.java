/*
 * Drives WeChat login and sharing through the open SDK from one shared instance whose activity and
 * IWXAPI are replaced on each getInstance call, so getInstance must run first. login stores the
 * callback and sends an auth request. Callers pass the authorization code WeChat returns to
 * getUserInfo, which trades it for a token and then a profile over two chained Retrofit calls.
 * cancel and error let callers end a login through the same stored callback. Sharing builds a
 * webpage or image message and sends it to the session or timeline scene.
 */
package cn.elretix.smartgym.weixin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.elretix.smartgym.otherlogin.ILoginCallBack;
import cn.elretix.smartgym.otherlogin.OtherUserInfo;
import cn.elretix.utils.android.AppInfoUtil;
import cn.elretix.utils.log.ToastUtil;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class WeiXinModel {

    private final String pkg = "com.tencent.mm";
    private static final String APPKEY = "YOUR_WECHAT_APP_ID";
    /**
     * Read from a JVM system property when the instance is built; null when the property is not
     * set.
     */
    private final String APPSECRET = System.getProperty("smartgym.wechat.secret");
    private static WeiXinModel instance = new WeiXinModel();
    private Activity context;
    /**
     * Static and reassigned by every getInstance call, so all share and login requests use the API
     * created for the latest activity.
     */
    private static IWXAPI iwxapi;
    private ILoginCallBack callBack;

    public static WeiXinModel getInstance(Activity context) {
        instance.context = context;
        // registerApp is called on each new instance before it sends any request.
        iwxapi = WXAPIFactory.createWXAPI(context, APPKEY);
        iwxapi.registerApp(APPKEY);
        return instance;
    }

    public void login(ILoginCallBack callBack) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微信手机客户端");
        } else {
            this.callBack = callBack;
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks for profile access, which getUserInfo later needs to
            // read the userinfo endpoint.
            req.scope = "snsapi_userinfo";
            iwxapi.sendReq(req);
        }
    }

    /**
     * Sends to WXSceneTimeline; the four-argument shareWeb sends the same message to
     * WXSceneSession.
     */
    public void shareWebToFriend(int icon, String url, String title, String des) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微信手机客户端");
        } else {
            shareWeb(icon, url, title, des, SendMessageToWX.Req.WXSceneTimeline);
        }
    }

    public void shareWeb(int icon, String url, String title, String des) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微信手机客户端");
        } else {
            shareWeb(icon, url, title, des, SendMessageToWX.Req.WXSceneSession);
        }
    }

    /**
     * icon is a drawable resource id, decoded into the thumbnail and converted to bytes for
     * thumbData.
     */
    private void shareWeb(int icon, String url, String title, String des, int scene) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微信手机客户端");
        } else {
            WXWebpageObject obj = new WXWebpageObject();
            obj.webpageUrl = url;
            WXMediaMessage wxMediaMessage = new WXMediaMessage(obj);
            wxMediaMessage.title = title;
            wxMediaMessage.description = des;
            Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), icon);
            byte[] thumbData = Util.bmpToByteArray(thumbBmp, true);
            wxMediaMessage.thumbData = thumbData;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = wxMediaMessage;
            req.scene = scene;
            iwxapi.sendReq(req);
        }
    }

    public void shareImg(Bitmap bitmap, String title, String des) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微信手机客户端");
        } else {
            shareImg(bitmap, title, des, SendMessageToWX.Req.WXSceneSession);
        }
    }

    /**
     * Sends the same image message as shareImg, but to WXSceneTimeline instead of WXSceneSession.
     */
    public void shareImgToFriend(Bitmap bitmap, String title, String des) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微信手机客户端");
        } else {
            shareImg(bitmap, title, des, SendMessageToWX.Req.WXSceneTimeline);
        }
    }

    private void shareImg(Bitmap bitmap, String title, String des, int scene) {
        if (!AppInfoUtil.isInstalled(context, pkg)) {
            ToastUtil.toastShort(context, "未发现微信手机客户端");
        } else {
            // The bitmap is wrapped directly as image data; title and description travel on the
            // media message around it.
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage wxMediaMessage = new WXMediaMessage(imageObject);
            wxMediaMessage.title = title;
            wxMediaMessage.description = des;
            wxMediaMessage.mediaObject = imageObject;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = wxMediaMessage;
            req.scene = scene;
            iwxapi.sendReq(req);
        }

    }

    /**
     * Prefixes the current millisecond time with the type; for example "img" at 1234 ms gives
     * "img1234", and a null type yields the bare number.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    public String getAPPKEY() {
        return APPKEY;
    }

    public String getAPPSECRET() {
        return APPSECRET;
    }

    /**
     * cancel and error forward to the stored callback, and do nothing before any login has set
     * one.
     */
    public void cancel() {
        if (callBack != null) {
            callBack.onCancel();
        }
    }

    public void error() {
        if (callBack != null) {
            callBack.onError("");
        }
    }

    /**
     * Two-step exchange: the code becomes a WXToken, then that token's access_token and openid
     * fetch a WXUserInfo. Both requests run asynchronously through enqueue on one Retrofit
     * instance.
     */
    public void getUserInfo(String code) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("smartgym.wechat", "https://api.weixin.qq.com/sns/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        IGetToken iGetToken = retrofit.create(IGetToken.class);
        Call<WXToken> call = iGetToken.getResult(APPKEY, APPSECRET, code, "authorization_code");
        call.enqueue(new Callback<WXToken>() {
            @Override
            public void onResponse(Call<WXToken> call, Response<WXToken> response) {
                WXToken wxToken = response.body();
                // An error status has no body; an error answer has no token.
                if (wxToken == null || wxToken.access_token == null) {
                    error();
                    return;
                }
                IGetUserInfo iGetUserInfo = retrofit.create(IGetUserInfo.class);
                Call<WXUserInfo> userInfoCall = iGetUserInfo.getResult(wxToken.access_token, wxToken.openid);
                userInfoCall.enqueue(new Callback<WXUserInfo>() {
                    @Override
                    public void onResponse(Call<WXUserInfo> call, Response<WXUserInfo> response) {
                        WXUserInfo wxUser = response.body();
                        // A missing body or unionid aborts through error(), since unionid becomes
                        // the app-side uid.
                        if (wxUser == null || wxUser.unionid == null) {
                            error();
                            return;
                        }
                        OtherUserInfo otherUserInfo = new OtherUserInfo();
                        // WeChat sex 1 maps to "1"; 2, 0 or any other value maps to "0".
                        if (wxUser.sex == 1) {
                            otherUserInfo.sex = "1";
                        } else {
                            otherUserInfo.sex = "0";
                        }
                        otherUserInfo.uid = wxUser.unionid;
                        otherUserInfo.name = wxUser.nickname;
                        otherUserInfo.head = wxUser.headimgurl;
                        // The whole profile reply is also serialized back to JSON, keeping fields
                        // not copied above, such as province and country.
                        otherUserInfo.json = new Gson().toJson(response.body());
                        if (callBack != null) {
                            callBack.onSuccess(otherUserInfo);
                        }
                    }

                    @Override
                    public void onFailure(Call<WXUserInfo> call, Throwable t) {
                        if (callBack != null) {
                            callBack.onError(t.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<WXToken> call, Throwable throwable) {
                callBack.onError(throwable.getMessage());
            }
        });

    }

    /**
     * Token exchange endpoint; getUserInfo always passes authorization_code as grant_type.
     */
    private interface IGetToken {
        @GET("oauth2/access_token")
        Call<WXToken> getResult(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);
    }

    /**
     * Profile endpoint, queried with the token and openid from the exchange.
     */
    private interface IGetUserInfo {
        @GET("userinfo")
        Call<WXUserInfo> getResult(@Query("access_token") String access_token, @Query("openid") String openid);
    }
}
