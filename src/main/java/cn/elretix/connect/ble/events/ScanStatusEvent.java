/*
 * Carries a single scan on/off status flag.
 */
package cn.elretix.connect.ble.events;

public class ScanStatusEvent {
    public boolean status;
}
