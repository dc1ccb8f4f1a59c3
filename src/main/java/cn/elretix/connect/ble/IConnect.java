/*
 * Operations a connection backend offers: start and stop scanning, and connect or disconnect a
 * device by address.
 */
package cn.elretix.connect.ble;

public interface IConnect {
    void searchDevice();

    void stopSearch();

    void connectDevice(String address);

    void disconnectDevice(String address);

}
