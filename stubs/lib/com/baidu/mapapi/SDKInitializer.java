/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves:
 * initialisation, accepted.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
