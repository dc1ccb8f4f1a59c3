/*
 * Encodes a control request into an outgoing frame: "a2", an 8-character value field, then a
 * 2-character mode code. The layout is the one Cmd21 decodes: damp, slope and a 4-character speed,
 * or a 4-character countdown target padded with "0000". Settings not being changed are copied from
 * the info object, so it must hold the device's latest damp, slope, speed and mode. Countdown and
 * mode changes also clear that object's current totals before any reply arrives. The static method
 * and the HardwareData instance method build the same frame.
 */
package cn.elretix.connect.ble.cmd;

import cn.elretix.connect.ble.events.DeviceInfoEvent;
import cn.elretix.device.data.ControlDeviceEvent;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;

public class CmdA2 {

    public static final String COMMOND = "A2";

    public static String parse(DeviceInfoEvent infoEvent, ControlDeviceEvent event) {
        String value = null;
        String model = null;
        // Any type not listed leaves value and model null, and appending them puts the text "null"
        // into the frame.
        switch (event.type) {
            case TypeUtil.TIMEDOWN:
                // Countdown targets use mode codes 01, 02, 03 and 07, matching the endings Cmd21
                // reads back as time, distance, calorie and count.
                value = StringUtil.parse10to16L4((int) event.value) + "0000";
                model = "01";
                resetData(infoEvent);
                break;
            case TypeUtil.DISTANCEDOWN:
                // Distance is sent in tenths: 2.5 becomes 25, the same scale Cmd21 divides out.
                value = StringUtil.parse10to16L4((int) (event.value * 10f)) + "0000";
                model = "02";
                resetData(infoEvent);
                break;
            case TypeUtil.CALORIEDOWN:
                value = StringUtil.parse10to16L4((int) event.value) + "0000";
                model = "03";
                resetData(infoEvent);
                break;
            case TypeUtil.COUNTDOWN:
                value = StringUtil.parse10to16L4((int) event.value) + "0000";
                model = "07";
                resetData(infoEvent);
                break;
            case TypeUtil.SLOPE:
                // The damp slot is sent as "00", and speed is always scaled by ten here, even on
                // SUSHENJI devices.
                value = "00" + StringUtil.parse10to16L2((int) event.value)
                        + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10.0f));
                model = infoEvent.curModel;
                break;
            case TypeUtil.SPEED:
                // Only SUSHENJI sends the requested speed unscaled; on other devices 6.5 becomes
                // 65.
                if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {  // unscaled speed
                    value = StringUtil.parse10to16L2(infoEvent.curDamp) + StringUtil.parse10to16L2(infoEvent.curSlope) + StringUtil.parse10to16L4((int) (event.value));
                } else {
                    value = StringUtil.parse10to16L2(infoEvent.curDamp) + StringUtil.parse10to16L2(infoEvent.curSlope) + StringUtil.parse10to16L4((int) (event.value * 10.0f));
                }

                model = infoEvent.curModel;
                break;
            case TypeUtil.PROGRAM:
                // value1 must be a decimal string, since Integer.valueOf throws
                // NumberFormatException otherwise.
                value = StringUtil.parse10to16L4(Integer.valueOf(event.value1)) + "0000";

                // Program mode codes start at 0x50: program 2 gives 80 + 2 = 82, sent as "52".
                model = StringUtil.parse10to16L2((int) (StringUtil.parse16to10("50") + event.value));
                break;
            case TypeUtil.DAMP:
                // The slope slot is sent as "00" while damp changes, and speed is scaled by ten as
                // in the SLOPE case.
                value = StringUtil.parse10to16L2((int) event.value) + "00" + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10.0f));

                model = infoEvent.curModel;
                break;
            case TypeUtil.START:

                value = "00000000";
                // Start and stop use mode codes f3 and f4; Cmd21 clears the count when it sees f4.
                model = "f3";
                break;
            case TypeUtil.STOP:
                // Stop resends the current damp, slope and speed, with speed scaled the same way
                // as in the SPEED case.
                if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {  // unscaled speed
                    value = StringUtil.parse10to16L2(infoEvent.curDamp) + StringUtil.parse10to16L2(infoEvent.curSlope) + StringUtil.parse10to16L4((int) (infoEvent.curSpeed));
                } else {
                    value = StringUtil.parse10to16L2(infoEvent.curDamp) + StringUtil.parse10to16L2(infoEvent.curSlope) + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10.0f));
                }
                model = "f4";
                break;
            case TypeUtil.MODEL:
                value = "00000000";
                // The mode number is sent as two hex characters, so 16 becomes "10".
                model = StringUtil.parse10to16L2((int) event.value);
                resetData(infoEvent);
                break;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(COMMOND.toLowerCase());
        sb.append(value);
        sb.append(model);
        return sb.toString();
    }

    /**
     * Clears current time, calorie, distance, count and program. Unlike Cmd21's reset, it leaves
     * damp, slope and speed, which later requests copy into their frames.
     */
    private static void resetData(DeviceInfoEvent event) {
        event.curTime = "00:00";
        event.curCalorie = 0;
        event.curDistance = 0;
        event.curCount = 0;
        event.curProgram = 0;
    }
    /**
     * Same encoding as the static parse, reading from a HardwareData.
     */
    public String parse(HardwareData infoEvent, ControlDeviceEvent event) {
        String value = null;
        String model = null;
        switch (event.type) {
            case TypeUtil.TIMEDOWN:
                value = StringUtil.parse10to16L4((int) event.value) + "0000";
                model = "01";
                resetData(infoEvent);
                break;
            case TypeUtil.DISTANCEDOWN:
                value = StringUtil.parse10to16L4((int) (event.value * 10f)) + "0000";
                model = "02";
                resetData(infoEvent);
                break;
            case TypeUtil.CALORIEDOWN:
                value = StringUtil.parse10to16L4((int) event.value) + "0000";
                model = "03";
                resetData(infoEvent);
                break;
            case TypeUtil.COUNTDOWN:
                value = StringUtil.parse10to16L4((int) event.value) + "0000";
                model = "07";
                resetData(infoEvent);
                break;
            case TypeUtil.SLOPE:
                value = "00" + StringUtil.parse10to16L2((int) event.value)
                        + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10.0f));
                model = infoEvent.curModel;
                break;
            case TypeUtil.SPEED:
                if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {  // unscaled speed
                    value = StringUtil.parse10to16L2(infoEvent.curDamp) + StringUtil.parse10to16L2(infoEvent.curSlope) + StringUtil.parse10to16L4((int) (event.value));
                } else {
                    value = StringUtil.parse10to16L2(infoEvent.curDamp) + StringUtil.parse10to16L2(infoEvent.curSlope) + StringUtil.parse10to16L4((int) (event.value * 10.0f));
                }

                model = infoEvent.curModel;
                break;
            case TypeUtil.PROGRAM:
                value = StringUtil.parse10to16L4(Integer.valueOf(event.value1)) + "0000";

                model = StringUtil.parse10to16L2((int) (StringUtil.parse16to10("50") + event.value));
                break;
            case TypeUtil.DAMP:
                value = StringUtil.parse10to16L2((int) event.value) + "00" + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10.0f));

                model = infoEvent.curModel;
                break;
            case TypeUtil.START:

                value = "00000000";
                model = "f3";
                break;
            case TypeUtil.STOP:
                if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {  // unscaled speed
                    value = StringUtil.parse10to16L2(infoEvent.curDamp) + StringUtil.parse10to16L2(infoEvent.curSlope) + StringUtil.parse10to16L4((int) (infoEvent.curSpeed));
                } else {
                    value = StringUtil.parse10to16L2(infoEvent.curDamp) + StringUtil.parse10to16L2(infoEvent.curSlope) + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10.0f));
                }
                model = "f4";
                break;
            case TypeUtil.MODEL:
                value = "00000000";
                model = StringUtil.parse10to16L2((int) event.value);
                resetData(infoEvent);
                break;
        }

        return  "a2"+value+model;
    }


    private void resetData(HardwareData event) {
        event.curTime = "00:00";
        event.curCalorie = 0;
        event.curDistance = 0;
        event.curCount = 0;
        event.curProgram = 0;
    }
}
