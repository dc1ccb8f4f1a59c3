/*
 * One bound device listed by MyDeviceList; deviceID is the key MyDeviceUpdate takes.
 */
package cn.elretix.api.bean;

public class MyDeviceBean {

    public String deviceID;
    public String deviceType;
    public String deviceName;
    public String mac;

}
