/*
 * Brings an AppData in line with a HardwareData field by field: each field that differs is copied
 * from the hardware object into the app object and counted as a change. checkAll always runs the
 * first group of fields and runs the second group only when appData.canWrite is true. It returns
 * true only when no checked field differed. Because the copying happens during the comparison, a
 * second call with the same hardware data returns true.
 */
package cn.elretix.device.util;

import cn.elretix.device.data.AppData;
import cn.elretix.device.data.HardwareData;

public class CheckUtil {
    /**
     * Both groups run in full before the results are combined, so every differing field is copied
     * even after a mismatch is found. Example: curCount 5 against 6 sets appData.curCount to 6 and
     * returns false.
     */
    public boolean checkAll(AppData appData, HardwareData hardwareData) {
        boolean normalResult = checkNormal(appData, hardwareData);
        // Starts as true so that, when canWrite is false, the second group neither affects the
        // result nor changes those fields in appData.
        boolean specilResult = true;
        if (appData.canWrite) {
            specilResult = checkSpecil(appData, hardwareData);
        }
        return normalResult && specilResult;
    }

    /**
     * No early return: each comparison both copies and clears the flag, so one call updates every
     * differing field.
     */
    private boolean checkNormal(AppData appData, HardwareData hardwareData) {
        boolean isEquels = true;
        if (appData.curCalorie != hardwareData.curCalorie) {
            appData.curCalorie = hardwareData.curCalorie;
            isEquels = false;
        }
        if (appData.curCount != hardwareData.curCount) {
            appData.curCount = hardwareData.curCount;
            isEquels = false;
        }
        if (appData.curDistance != hardwareData.curDistance) {
            appData.curDistance = hardwareData.curDistance;
            isEquels = false;
        }
        if (appData.curModel != hardwareData.curModel) {
            appData.curModel = hardwareData.curModel;
            isEquels = false;
        }
        if (appData.curProgram != hardwareData.curProgram) {
            appData.curProgram = hardwareData.curProgram;
            isEquels = false;
        }
        if (appData.curPulse != hardwareData.curPulse) {
            appData.curPulse = hardwareData.curPulse;
            isEquels = false;
        }
        // curTime is compared with equals, so its contents matter rather than its identity;
        // appData.curTime must not be null or this line throws NullPointerException.
        if (!appData.curTime.equals(hardwareData.curTime)) {
            appData.curTime = hardwareData.curTime;
            isEquels = false;
        }
        if (appData.maxDamp != hardwareData.maxDamp) {
            appData.maxDamp = hardwareData.maxDamp;
            isEquels = false;
        }
        if (appData.maxProgramCount != hardwareData.maxProgramCount) {
            appData.maxProgramCount = hardwareData.maxProgramCount;
            isEquels = false;
        }
        if (appData.maxSlope != hardwareData.maxSlope) {
            appData.maxSlope = hardwareData.maxSlope;
            isEquels = false;
        }
        if (appData.maxSpeed != hardwareData.maxSpeed) {
            appData.maxSpeed = hardwareData.maxSpeed;
            isEquels = false;
        }
        if (appData.minSpeed != hardwareData.minSpeed) {
            appData.minSpeed = hardwareData.minSpeed;
            isEquels = false;
        }
        return isEquels;
    }

    /**
     * Covers the fields that appData takes from the hardware only when canWrite is set. It follows
     * the same compare-copy-flag pattern as checkNormal.
     */
    private boolean checkSpecil(AppData appData, HardwareData hardwareData) {
        boolean isEquels = true;
        if (appData.curDamp != hardwareData.curDamp) {
            appData.curDamp = hardwareData.curDamp;
            isEquels = false;
        }
        if (appData.curSlope != hardwareData.curSlope) {
            appData.curSlope = hardwareData.curSlope;
            isEquels = false;
        }
        if (appData.curSpeed != hardwareData.curSpeed) {
            appData.curSpeed = hardwareData.curSpeed;
            isEquels = false;
        }
        if (appData.downCalorie != hardwareData.downCalorie) {
            appData.downCalorie = hardwareData.downCalorie;
            isEquels = false;
        }
        if (appData.downCount != hardwareData.downCount) {
            appData.downCount = hardwareData.downCount;
            isEquels = false;
        }
        if (appData.downDistance != hardwareData.downDistance) {
            appData.downDistance = hardwareData.downDistance;
            isEquels = false;
        }

        // Same rule as curTime: appData.downTime must be non-null for equals to be called.
        if (!appData.downTime.equals(hardwareData.downTime)) {
            appData.downTime = hardwareData.downTime;
            isEquels = false;
        }
        return isEquels;
    }


}
