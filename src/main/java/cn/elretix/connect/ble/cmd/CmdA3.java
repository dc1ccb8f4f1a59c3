/*
 * Builds the fixed frame "a31e00"; the event passed in does not change the result.
 */
package cn.elretix.connect.ble.cmd;

import cn.elretix.device.data.ControlDeviceEvent;

public class CmdA3 {

    public static final String COMMOND = "A3";

    public static String parse(ControlDeviceEvent event) {

        StringBuilder sb = new StringBuilder();
        sb.append(COMMOND.toLowerCase());
        sb.append("1e00");

        return sb.toString();
    }
}
