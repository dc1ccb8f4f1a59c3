/*
 * Builds the b1 frame that sends a device setting taken from value1. A name is sent as "02", its
 * length in two hex characters and its ASCII encoding. An address is sent as "01" followed by
 * value1 unchanged, and any other type produces only "b1".
 */
package cn.elretix.connect.ble.cmd;

import cn.elretix.device.data.ControlDeviceEvent;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;

public class CmdB1 {

    public static final String COMMOND = "B1";

    public static String parse(ControlDeviceEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append(COMMOND.toLowerCase());
        switch(event.type) {
            case TypeUtil.NAME:
                sb.append("02");
                // The length counts Java characters: "Bike" gives "04".
                sb.append(StringUtil.parse10to16L2(event.value1.length()));
                sb.append(StringUtil.stringToAscii(event.value1));
                break;
            case TypeUtil.ADDRESS:
                sb.append("01");
                sb.append(event.value1);
                break;
        }
        return sb.toString();
    }

}
