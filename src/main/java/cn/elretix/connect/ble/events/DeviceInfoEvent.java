/*
 * Mirrors HardwareData's fields and adds display, merchant and device type strings, so device
 * state can be posted on EventBus. SmartDevice posts one on each connection state change with only
 * connected set: true for STATE_CONNECTED and false otherwise. Every other field keeps its zero,
 * "00" or "00:00" default.
 */
package cn.elretix.connect.ble.events;

public class DeviceInfoEvent {
    public String name;
    public String flag;
    public String address;
    public boolean connected;
    public String _name, _nameEn, _icon;
    public String _merchant;
    public String _device_type;


    public float maxDamp = 0;
    public float maxSlope = 0;
    public float maxSpeed = 0;
    public float minSpeed = 0;
    public int maxProgramCount = 0;

    public int curDamp = 0;
    public int curSlope = 0;
    public float curSpeed = 0;

    public int newDamp = 0;
    public int newSlope = 0;
    public float newSpeed = 0;

    public int oldDamp = 0;
    public int oldSlope = 0;
    public float oldSpeed = 0;

    /**
     * 当前下位机运行模式
     */
    public String curModel = "00";
    public String curTime = "00:00";
    public float curDistance = 0;
    public float curCalorie = 0;
    public float curPulse = 0;
    public int curCount = 0;
    public int curProgram = 0;
    public String downTime = "00:00";
    public float downDistance = 0;
    public float downCalorie = 0;
    public int downCount = 0;


}
