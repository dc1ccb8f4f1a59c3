/*
 * Decodes the running-totals reply (code 23) into a DeviceInfoEvent or, identically, a
 * HardwareData. It reads fixed fields from the hex character array: time at 0, distance at 4,
 * calorie at 8, pulse at 12 and count at 14, so at least 18 characters are read.
 */
package cn.elretix.connect.ble.cmd;

import cn.elretix.connect.ble.events.DeviceInfoEvent;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.util.StringUtil;

public class Cmd23 {
    public static final String COMMOND = "23";

    public static void parse(DeviceInfoEvent event, char mCharValue[]) {

        event.curTime = StringUtil.getTimeStr((int) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4)));
        // Distance is in tenths: "0064" (100) gives 10.0. Calorie and count are taken as whole
        // units.
        event.curDistance = (float)StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 4, 4))/10.0f;
        event.curCalorie = (float)StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 8, 4));
        event.curPulse = StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 12, 2));
        event.curCount = (int)StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 14, 4));
    }

    public void parse(HardwareData event, char mCharValue[]) {

        event.curTime = StringUtil.getTimeStr((int) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 4)));
        event.curDistance = (float)StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 4, 4))/10.0f;
        event.curCalorie = (float)StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 8, 4));
        event.curPulse = StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 12, 2));
        event.curCount = (int)StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 14, 4));
    }


}
