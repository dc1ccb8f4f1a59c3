/*
 * Decodes the live status reply (code 21) into a DeviceInfoEvent or, through the identical
 * instance methods, a HardwareData. The 2-character mode code at offset 8 is stored first and
 * decides what the field at offset 0 means: a program number, damp and slope, or one countdown
 * target (distance, calorie, count or time). Speed is always read afterwards from the 4-character
 * field at 4, scaled according to the device type derived from the event's address. The reset
 * helpers clear either the countdown targets or the current totals, so only the latest target
 * stays nonzero.
 */
package cn.elretix.connect.ble.cmd;

import cn.elretix.connect.ble.events.DeviceInfoEvent;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;

public class Cmd21 {

    public static final String COMMOND = "21";

    public static final String COMMOND_22 = "22";

    public static void parse(DeviceInfoEvent event, char mCharValue[]) {
        // mode code
        event.curModel = StringUtil.charToHex(mCharValue, 8, 2);
        // Program modes are numbered from 0x50: mode "52" gives 82 - 80 + 1 = 3.
        if (TypeUtil.isProgram(event.curModel)) {
            event.curProgram = (int) (StringUtil.parse16to10(event.curModel) - StringUtil.parse16to10("50") + 1);
        } else if (event.curModel.startsWith("f")) {
            if (event.curModel.equals("f4")) {
                event.curCount = 0;
            }
        } else if (event.curModel.startsWith("1")
                || event.curModel.startsWith("3")
                || event.curModel.startsWith("9")) {
            // These prefixes are tested before the endsWith checks, so a code such as "13" reads
            // damp and slope here, not a calorie target.
            event.curDamp = StringUtil.parse16to10ByInt(StringUtil.charToHex(mCharValue, 0, 2));
            event.curSlope = StringUtil.parse16to10ByInt(StringUtil.charToHex(mCharValue, 2, 2));
        } else {
            // Codes ending in "1" (for example "01") fall through to the time branch. A code
            // ending in anything other than 2, 3 or 7 that is not "00" changes nothing.
            if (!event.curModel.endsWith("1") && !TypeUtil.isProgram(event.curModel)) {
                if (event.curModel.endsWith("2")) { //距离
                    // Each countdown clears all targets first, so switching from a distance to a
                    // calorie countdown leaves no stale distance.
                    resetDown(event);
                    // Distance is in tenths: "0019" (25) gives 2.5.
                    event.downDistance = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4)) / 10.0f;
                } else if (event.curModel.endsWith("3")) { //热量
                    resetDown(event);
                    event.downCalorie = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4));
                } else if (event.curModel.endsWith("7")) { //计数
                    resetDown(event);
                    event.downCount = (int) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4));
                } else if (event.curModel.equals("00")) {  //清空数据
                    resetDown(event);
                    resetData(event);
                }
            } else {  //时间
                resetDown(event);
                event.downTime = StringUtil.getTimeStr((int) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4)));
            }
        }
        // Device types SUSHENJI, TABUJI and PAXINGJI report speed unscaled and all others in
        // tenths, so "0041" means 65 or 6.5.
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI||
                TypeUtil.getDeviceType(event.address) == TypeUtil.TABUJI||TypeUtil.getDeviceType(event.address) == TypeUtil.PAXINGJI) {  // unscaled speed
            float speed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 4, 4));
            // A zero speed while the mode counts as running keeps the previous curSpeed instead of
            // writing 0.
            if (speed == 0 && TypeUtil.isRunning(event.curModel)) {
            } else {
                event.curSpeed = speed;
            }
        } else {
            float speed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 4, 4)) / 10.0f;
            if (speed == 0 && TypeUtil.isRunning(event.curModel)) {
            } else {
                event.curSpeed = speed;
            }
        }
    }

    /**
     * Sets every countdown target to its empty value; the caller then writes the one target the
     * mode names.
     */
    private static void resetDown(DeviceInfoEvent event) {
        event.downTime = "00:00";
        event.downDistance = 0;
        event.downCalorie = 0;
        event.downCount = 0;
    }

    /**
     * Clears the current totals and settings, including speed. Speed is read again after this
     * returns, so a nonzero reported speed replaces the 0.
     */
    private static void resetData(DeviceInfoEvent event) {
        event.curTime = "00:00";
        event.curCalorie = 0;
        event.curDistance = 0;
        event.curCount = 0;
        event.curDamp = 0;
        event.curSlope = 0;
        event.curSpeed = 0;
        event.curProgram = 0;
    }

    /**
     * Same decoding as the static parse, writing to a HardwareData.
     */
    public void parse(HardwareData event, char mCharValue[]) {
        // mode code
        event.curModel = StringUtil.charToHex(mCharValue, 8, 2);
        if (TypeUtil.isProgram(event.curModel)) {
            event.curProgram = (int) (StringUtil.parse16to10(event.curModel) - StringUtil.parse16to10("50") + 1);
        } else if (event.curModel.startsWith("f")) {
            if (event.curModel.equals("f4")) {
                event.curCount = 0;
            }
        } else if (event.curModel.startsWith("1")
                || event.curModel.startsWith("3")
                || event.curModel.startsWith("9")) {
            event.curDamp = StringUtil.parse16to10ByInt(StringUtil.charToHex(mCharValue, 0, 2));
            event.curSlope = StringUtil.parse16to10ByInt(StringUtil.charToHex(mCharValue, 2, 2));
        } else {
            if (!event.curModel.endsWith("1") && !TypeUtil.isProgram(event.curModel)) {
                if (event.curModel.endsWith("2")) { //距离
                    resetDown(event);
                    event.downDistance = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4)) / 10.0f;
                } else if (event.curModel.endsWith("3")) { //热量
                    resetDown(event);
                    event.downCalorie = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4));
                } else if (event.curModel.endsWith("7")) { //计数
                    resetDown(event);
                    event.downCount = (int) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4));
                } else if (event.curModel.equals("00")) {  //清空数据
                    resetDown(event);
                    resetData(event);
                }
            } else {  //时间
                resetDown(event);
                event.downTime = StringUtil.getTimeStr((int) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4)));
            }
        }
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI||TypeUtil.getDeviceType(event.address) == TypeUtil.TABUJI||TypeUtil.getDeviceType(event.address) == TypeUtil.PAXINGJI) {  // unscaled speed
            float speed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 4, 4));
            if (speed == 0 && TypeUtil.isRunning(event.curModel)) {
            } else {
                event.curSpeed = speed;
            }
        } else {
            float speed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 4, 4)) / 10.0f;
            if (speed == 0 && TypeUtil.isRunning(event.curModel)) {
            } else {
                event.curSpeed = speed;
            }
        }
    }

    private void resetDown(HardwareData event) {
        event.downTime = "00:00";
        event.downDistance = 0;
        event.downCalorie = 0;
        event.downCount = 0;
    }

    private void resetData(HardwareData event) {
        event.curTime = "00:00";
        event.curCalorie = 0;
        event.curDistance = 0;
        event.curCount = 0;
        event.curDamp = 0;
        event.curSlope = 0;
        event.curSpeed = 0;
        event.curProgram = 0;
    }

}
