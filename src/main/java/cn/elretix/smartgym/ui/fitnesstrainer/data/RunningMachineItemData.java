/*
 * Holds one list row's image resource, name, duration text and video address.
 */
package cn.elretix.smartgym.ui.fitnesstrainer.data;

public class RunningMachineItemData {
    public int imgResId;
    public String itemName;
    public String itemTime;
    public String videoUrl;
}
