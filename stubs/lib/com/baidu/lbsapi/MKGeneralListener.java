/*
 * Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which no registry here serves:
 * the engine's status listener (never called: there is no engine to report on).
 */
package com.baidu.lbsapi;

public interface MKGeneralListener {

    void onGetPermissionState(int state);
}
