/*
 * Holds one device's mutable state: identity, connection flag, limits, current readings and down*
 * target values. AppData extends it. SmartDevice keeps one of each and passes both to CheckUtil
 * and parseA2.
 */
package cn.elretix.device.data;

public class HardwareData {
    public String ble_name;
    public String flag;
    public String address;
    /**
     * Set and cleared by SmartDevice as GATT connection state changes.
     */
    public boolean connected = false;
    public long aliveTime = 0;

    public float maxDamp = 0;
    public float maxSlope = 0;
    public float maxSpeed = 0;
    public float minSpeed = 0;
    public int maxProgramCount = 0;

    public int curDamp = 0;
    public int curSlope = 0;
    public float curSpeed = 0;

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
