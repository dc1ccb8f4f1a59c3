/*
 * Device details that the BluetoothInfo lookup returns for one MAC address.
 */
package cn.elretix.api.bean;

public class BluetoothInfoBean {
    public String device_type;
    public String name;//设备名称
    public String icon;
    public String nameEn;
    public String merchant;
}
