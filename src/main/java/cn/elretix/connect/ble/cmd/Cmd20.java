/*
 * Decodes the device-limits reply (code 20) from a hex character array. The static method writes
 * into a DeviceInfoEvent and the instance method writes the same values into a HardwareData. Each
 * value is read from a field at a fixed offset: damp limit at 0, slope limit at 2, program count
 * at 4, and speed at 6, or at 6 and 8. The speed layout depends on the event's flag, and the
 * device type derived from its address can replace the speeds with unscaled values, so flag and
 * address must be set before parsing.
 */
package cn.elretix.connect.ble.cmd;

import cn.elretix.connect.ble.events.DeviceInfoEvent;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;

public class Cmd20 {

    public static final String COMMOND = "20";

    public static void parse(DeviceInfoEvent event, char mCharValue[]) {
        event.maxDamp = StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 2));
        event.maxSlope = StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 2, 2));
        // Riding devices send one 4-character max speed; others send min and max as 2-character
        // fields, both in tenths: "0a" and "78" give 1.0 and 12.0.
        if(TypeUtil.isRiding(event.flag)){
            event.maxSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 6, 4)) / 10.0f;
        } else {
            event.minSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 6, 2)) / 10.0f;
            event.maxSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 8, 2)) / 10.0f;
        }
        // The riding branch never sets minSpeed, so a zero left from earlier becomes 1.0 here;
        // this floor runs before the type 9 block, which can set it back to 0.
        if (event.minSpeed <= 0) {
            event.minSpeed = 1.0f;
        }
        // The cast binds to the parsed value, so this is integer division: field "0c" (12) gives 3
        // programs.
        event.maxProgramCount = (int) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 4, 2)) / 4;
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {  // device type 9: unscaled speed values
            if (event.maxProgramCount == 0) {
                event.maxProgramCount = 3;
            }
            // These overwrite both branches above; min reads the first two characters of the same
            // field max reads at 6.
            event.maxSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 6, 4));
            event.minSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 6, 2));
        }
    }

    /**
     * Mirrors the static parse, writing to a HardwareData.
     */
    public void parse(HardwareData event, char mCharValue[]) {
        event.maxDamp = StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 0, 2));
        event.maxSlope = StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 2, 2));
        if(TypeUtil.isRiding(event.flag)){
            event.maxSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 6, 4)) / 10.0f;
        } else {
            event.minSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 6, 2)) / 10.0f;
            event.maxSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 8, 2)) / 10.0f;
        }
        if (event.minSpeed <= 0) {
            event.minSpeed = 1.0f;
        }
        event.maxProgramCount = (int) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 4, 2)) / 4;
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {  // device type 9: unscaled speed values
            if (event.maxProgramCount == 0) {
                event.maxProgramCount = 3;
            }
            event.maxSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 6, 4));
            event.minSpeed = (float) StringUtil.parse16to10(StringUtil.charToHex(mCharValue, 6, 2));
        }
    }
}
