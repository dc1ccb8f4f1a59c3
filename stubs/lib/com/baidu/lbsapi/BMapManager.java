/*
 * Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which no registry here serves:
 * the panorama engine, whose initialisation is accepted.
 */
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {

    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        return true;
    }
}
