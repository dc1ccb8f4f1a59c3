/*
 * Supplies the GATT service, read and write characteristic UUID strings for one device kind
 * through the three IDevice getters.
 */
package cn.elretix.connect.ble.devices;

import cn.elretix.connect.ble.IDevice;

public class RunningDevice extends IDevice {

    /**
     * All three UUIDs use the Bluetooth base UUID form and differ only in their leading 16-bit
     * value.
     */
    public static final String RUNNING_SERVICE = "0000fee7-0000-1000-8000-00805f9b34fb";
    public static final String RUNNING_READ = "0000fec8-0000-1000-8000-00805f9b34fb";
    public static final String RUNNING_WRITE = "0000fec7-0000-1000-8000-00805f9b34fb";

    @Override
    public String getServiceUUID() {
        return RUNNING_SERVICE;
    }

    @Override
    public String getReadUUID() {
        return RUNNING_READ;
    }

    @Override
    public String getWriteUUID() {
        return RUNNING_WRITE;
    }
}
