/*
 * Package-manager lookups. isInstalled treats NameNotFoundException as meaning the package is
 * absent. getAppVersionName reads this app's own version name and returns an empty string if that
 * lookup fails.
 */
package cn.elretix.utils.android;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtil {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
