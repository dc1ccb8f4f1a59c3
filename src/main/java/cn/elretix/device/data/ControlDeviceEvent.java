/*
 * Holds one control request: type code, numeric value, extra string and target address.
 */
package cn.elretix.device.data;

public class ControlDeviceEvent {
    public int type;
    public float value;
    public String value1;
    public String address;
}
