/*
 * Carries the name and address of a found device.
 */
package cn.elretix.connect.ble.events;

public class SearchDeviceEvent {
    public String name;
    public String address;
}
