/*
 * Carries a connect result flag, which defaults to true, and an address.
 */
package cn.elretix.connect.ble.events;

public class ConnectDeviceEvent {
    public boolean status = true;
    public String address;
}
