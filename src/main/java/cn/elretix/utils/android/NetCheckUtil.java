/*
 * Shows a short toast asking the user to check the network when no connected network is active; it
 * only reports.
 */
package cn.elretix.utils.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.elretix.utils.log.ToastUtil;

public class NetCheckUtil {
    public static void checkNet(Context mContext){
        ConnectivityManager conn = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active default network, hence the
        // null check.
        NetworkInfo net = conn.getActiveNetworkInfo();
        if(net ==null || !net.isConnected()){
            ToastUtil.toastShort(mContext,"请检查网络");
        }
    }
}
