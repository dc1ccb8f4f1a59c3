/*
 * Builds the users/show URL from the uid and the access token and hands it to AsyncWeiboRunner as
 * a GET, which answers through the listener.
 */
package cn.elretix.smartgym.weibo;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Weibo's users/show open API: the profile of a signed-in user, as JSON to the listener.
 */
public class UsersAPI {
    private static final String SHOW_URL = "https://api.weibo.com/2/users/show.json";
    private Context context;
    private Oauth2AccessToken accessToken;

    public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public void show(long uid, RequestListener listener) {
        // The token is read from accessToken at each call, so a token refreshed in the same object
        // is used.
        new AsyncWeiboRunner(context).requestAsync(SHOW_URL + "?uid=" + uid + "&access_token=" + accessToken.getToken(), "GET", listener);
    }
}
