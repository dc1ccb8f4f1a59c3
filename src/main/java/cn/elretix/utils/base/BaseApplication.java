/*
 * Application base that turns on multidex support and adds nothing else.
 */
package cn.elretix.utils.base;

import android.support.multidex.MultiDexApplication;

public class BaseApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

    }
}
