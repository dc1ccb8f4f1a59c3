/*
 * Extends HardwareData with app-side settings; SmartDevice clears canWrite while a control write
 * is pending.
 */
package cn.elretix.device.data;

public class AppData extends HardwareData {
    public int type;
    public String name;
    public String device_type;
    public String merchant;
    public String nameEn;
    public String icon;
    public boolean permission = false;
    public boolean canWrite = true;
}
