/*
 * Decodes fixed-position fields of incoming frame payloads into a shared HardwareData object, and
 * builds the outgoing command strings, each led by its lowercase command code. Each payload
 * arrives as a char array in which every field is a run of characters at a set offset and width,
 * read through StringUtil. The parse methods write straight into HardwareData, so each new frame
 * overwrites the values left by the one before. parseA2 encodes the same mode codes that parse21
 * reads back, so the suffixes 1, 2, 3 and 7 and the codes f3/f4 must stay in step between the two.
 * resetDown and resetData zero the countdown targets and live values when a mode changes.
 */
package cn.elretix.device.handler;

import cn.elretix.device.data.AppData;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;

import java.util.Random;

public class CmdHandler {

    /**
     * Two-character type codes: handleCmd matches the incoming 20–23, while A1–A3, B0 and B1 lead
     * the strings built here, in lowercase.
     */
    public static final String COMMOND_20 = "20";
    public static final String COMMOND_21 = "21";
    public static final String COMMOND_22 = "22";
    public static final String COMMOND_23 = "23";
    public static final String COMMOND_A1 = "A1";
    public static final String COMMOND_A2 = "A2";
    public static final String COMMOND_A3 = "A3";
    public static final String COMMOND_B0 = "B0";
    public static final String COMMOND_B1 = "B1";
    /**
     * Lookup table for parseB0, which XORs each address byte with a character picked by the random
     * key, so any edit changes every B0 frame produced.
     */
    public static final String BOOK = "qazxsw12345edcvfrtgbpooppjm56ujmkiopklmbvgyy67980o8uuj7IJNGFVVFRE490KMMBGF45678900kjjhtrfh44dwTGgjgfiifeqwiqobbcbcksdlo0963535dgwyhehdgey8298766hbncbhhjT5541GGHHHJfg2bhnjdjiiddhhdjdkdjkdkdi8766RGGVVDE345Gy787uJKO99UHJJK9uhhhgt6ttghjkkkko99jjhHGTGHr55434fgg";

    /**
     * 设备参数（最大阻尼、坡度、速度等）
     */
    public void parse20(HardwareData event, char[] data) {
        // Damping and slope limits come from chars 0–1 and 2–3.
        event.maxDamp = StringUtil.parse16to10(
                StringUtil.charToHex(data, 0, 2));
        event.maxSlope = StringUtil.parse16to10(
                StringUtil.charToHex(data, 2, 2));
        // Riding devices, as judged from the flag, take max speed from the four chars at 6. All
        // other devices read it from chars 8–9. Both divide by 10, so a raw 120 becomes 12.0.
        event.maxSpeed = TypeUtil.isRiding(event.flag) ? (float) StringUtil
                .parse16to10(StringUtil.charToHex(data, 6, 4)) / 10.f
                : (float) StringUtil
                .parse16to10(StringUtil.charToHex(data, 8, 2)) / 10.f;
        if (!TypeUtil.isRiding(event.flag)) {
            event.minSpeed = (float) StringUtil
                    .parse16to10(StringUtil.charToHex(data, 6, 2)) / 10.f;
        }
        // Riding devices don't read minSpeed above, so this clamp to 1 applies to whatever value
        // they already hold.
        if (event.minSpeed <= 0) {
            event.minSpeed = 1;
        }

        // The cast binds before the division, so this is integer division: a raw 12 or 13 both
        // give 3 programs.
        event.maxProgramCount = (int) StringUtil.parse16to10(StringUtil
                .charToHex(data, 4, 2)) / 4;
        // For this device type, speeds are kept unscaled, and min speed reads the first two chars
        // of the field that max speed spans. A zero program count falls back to 3.
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI) {
            if (event.maxProgramCount == 0) {
                event.maxProgramCount = 3;
            }
            event.maxSpeed = (float) StringUtil.parse16to10(StringUtil
                    .charToHex(data, 6, 4));
            event.minSpeed = (float) StringUtil
                    .parse16to10(StringUtil.charToHex(data, 6, 2));
        }
    }

    /**
     * 模式及速度数据
     */
    public void parse21(HardwareData event, char[] data) {

        // The mode code at chars 8–9 decides which of the other payload fields are read below.
        event.curModel = StringUtil.charToHex(data, 8, 2);
        // Program modes count up from code "50": "50" gives program 1 and "52" gives program 3.
        // Prefix checks run before suffix checks, so a mode such as "11" takes the damping/slope
        // branch, not the timing one.
        if (TypeUtil.isProgram(event.curModel)) {
            // 程序模式
            event.curProgram = (int) (StringUtil.parse16to10(event.curModel)
                    - StringUtil.parse16to10("50") + 1);
        } else if (event.curModel.startsWith("f")) {
            // "f4" is the stop code that parseA2 sends. Only this f-code clears the count; other
            // f-codes change nothing here except speed.
            if (event.curModel.equals("f4")) {
                event.curCount=0;
            }
        } else if (event.curModel.startsWith("1")
                || event.curModel.startsWith("3")
                || event.curModel.startsWith("9")) {
            // 阻尼和坡度
            event.curDamp = StringUtil.parse16to10ByInt(StringUtil.charToHex(data, 0, 2));
            event.curSlope = StringUtil.parse16to10ByInt(StringUtil.charToHex(data, 2, 2));
        } else if (event.curModel.endsWith("1")
                || TypeUtil.isProgram(event.curModel)) {
            // 定时
            resetDown(event);
            // Timing countdown: the four-char field at 0 becomes a time string. resetDown runs
            // first, so only one countdown target is ever non-zero.
            event.downTime = StringUtil.getTimeStr((int) StringUtil
                    .parse16to10(StringUtil.charToHex(data, 0, 4)));
        } else if (event.curModel.endsWith("2")) {
            // 定距
            resetDown(event);
            // Distance is kept in tenths, so a raw 25 reads as 2.5, the inverse of the ×10 in
            // parseA2.
            event.downDistance = (float) StringUtil.parse16to10(StringUtil
                    .charToHex(data, 0, 4)) / 10.f;
        } else if (event.curModel.endsWith("3")) {
            // 定卡
            resetDown(event);
            event.downCalorie = (float) StringUtil.parse16to10(StringUtil
                    .charToHex(data, 0, 4));
        } else if (event.curModel.endsWith("7")) {
            // 定次
            resetDown(event);
            event.downCount = (int) StringUtil.parse16to10(StringUtil
                    .charToHex(data, 0, 4));
        } else if (event.curModel.equals("00")) {
            // Mode "00" clears both the countdown targets and the live values.
            resetDown(event);
            resetData(event);
        }
        // 类型 9、7、8 的设备速度值无需除以 10
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.SUSHENJI || TypeUtil.getDeviceType(event.address) == TypeUtil.TABUJI
                || TypeUtil.getDeviceType(event.address) == TypeUtil.PAXINGJI) {
            // Speed comes from the four chars at 4. A zero reading while the mode counts as
            // running keeps the previous speed; a non-running mode accepts the zero.
            float speed = (float) StringUtil.parse16to10(StringUtil.charToHex(data, 4, 4));
            if (speed != 0 || !TypeUtil.isRunning(event.curModel)) {
                event.curSpeed = speed;
            }
        } else {
            float speed = (float) StringUtil.parse16to10(StringUtil.charToHex(
                    data, 4, 4)) / 10.f;
            if (speed != 0 || !TypeUtil.isRunning(event.curModel)) {
                event.curSpeed = speed;
            }
        }

    }

    /**
     * 与21数据相同
     */
    public void parse22(HardwareData event, char[] data) {
        // Frame 22 shares the layout of 21; handleCmd also routes 21 through here after queuing
        // its reply.
        parse21(event, data);
    }

    /**
     * 运动数据（时间、距离、卡路里、心率、次数）
     */
    public void parse23(HardwareData event, char[] data) {
        // Field layout: time at 0 (4 chars), distance in tenths at 4, calories at 8, pulse at 12
        // (2 chars), and count at 14.
        event.curTime = StringUtil.getTimeStr((int) StringUtil.parse16to10(StringUtil.charToHex(data, 0, 4)));
        event.curDistance = (float) StringUtil.parse16to10(StringUtil.charToHex(data, 4, 4)) / 10.f;
        event.curCalorie = (float) StringUtil.parse16to10(StringUtil.charToHex(data, 8, 4));
        event.curPulse = (float) StringUtil.parse16to10(StringUtil.charToHex(data, 12, 2));
        event.curCount = (int) StringUtil.parse16to10(StringUtil.charToHex(data, 14, 4));
        if (TypeUtil.getDeviceType(event.address) == TypeUtil.YALING || TypeUtil.getDeviceType(event.address) == TypeUtil.TIAOSHENG) {
            // When these two device types report zero calories, an estimate of one calorie per 8
            // counts is used, with integer division. In modes "17"/"07" it uses downCount minus
            // curCount, so 100 − 20 gives 80 / 8 = 10. Otherwise it uses curCount alone, so 45
            // gives 5.
            if (event.curCalorie == 0) {
                if (event.curModel.equals("17") || event.curModel.equals("07")) {
                    event.curCalorie = (event.downCount - event.curCount) / 8;
                } else {
                    event.curCalorie = event.curCount / 8;
                }
            }
        }
    }

    /**
     * 应答21指令
     */
    public String parseA1(String data) {
        // Acknowledges a 21 frame by echoing its payload after the a1 code.
        return COMMOND_A1.toLowerCase() + data;
    }

    /**
     * 写数据
     */
    public String parseA2(AppData infoEvent, HardwareData hardwareData) {
        // Every branch produces a data field and a two-char mode flag, sent as "a2" + data + flag.
        String data = "";
        String flag = "";
        switch (infoEvent.type) {
            // Countdown requests send the target as a field padded with "0000", under flags 01,
            // 02, 03 or 07, which parse21 reads back by suffix. The live values on both sides are
            // zeroed so the new run starts from nothing.
            case TypeUtil.TIMEDOWN:
                data = StringUtil.parse10to16L4(StringUtil
                        .getTime(infoEvent.downTime))
                        + "0000";
                flag = "01";

                resetData(infoEvent);
                resetData(hardwareData);
                break;
            case TypeUtil.DISTANCEDOWN:
                // Distance is sent in tenths, so 2.5 becomes 25.
                data = StringUtil.parse10to16L4((int) (infoEvent.downDistance * 10))
                        + "0000";
                flag = "02";

                resetData(infoEvent);
                resetData(hardwareData);
                break;
            case TypeUtil.CALORIEDOWN:
                data = StringUtil.parse10to16L4((int) infoEvent.downCalorie)
                        + "0000";
                flag = "03";
                resetData(infoEvent);
                resetData(hardwareData);
                break;
            case TypeUtil.COUNTDOWN:
                data = StringUtil.parse10to16L4(infoEvent.downCount) + "0000";
                flag = "07";

                resetData(infoEvent);
                resetData(hardwareData);
                break;
            case TypeUtil.SLOPE:
                // A slope change sends a zero damping field, the slope, and the current speed in
                // tenths, under the current mode code.
                data = "00" + StringUtil.parse10to16L2(infoEvent.curSlope)
                        + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10));
                flag = infoEvent.curModel;
                break;
            case TypeUtil.SPEED:
                // This device type sends speed unscaled, matching the unscaled read in parse21;
                // other types send tenths.
                if (TypeUtil.getDeviceType(infoEvent.address) == TypeUtil.SUSHENJI) {
                    data = StringUtil.parse10to16L2(infoEvent.curDamp)
                            + StringUtil.parse10to16L2(infoEvent.curSlope)
                            + StringUtil.parse10to16L4((int) infoEvent.curSpeed);
                } else {
                    data = StringUtil.parse10to16L2(infoEvent.curDamp)
                            + StringUtil.parse10to16L2(infoEvent.curSlope)
                            + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10));
                }

                flag = infoEvent.curModel;
                break;
            case TypeUtil.PROGRAM:
                // downTime must hold a plain integer string here, or Integer.valueOf throws. The
                // flag is the code "50" advanced by curProgram.
                data = StringUtil.parse10to16L4(Integer.valueOf(infoEvent.downTime))
                        + "0000";
                flag = StringUtil.parse10to16L2((int) (StringUtil
                        .parse16to10("50") + infoEvent.curProgram));
                break;
            case TypeUtil.START:
                data = "00000000";
                // START sends code f3 with an all-zero payload.
                flag = "f3";
                break;
            case TypeUtil.DAMP:
                data = StringUtil.parse10to16L2(infoEvent.curDamp) + "00"
                        + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10));
                flag = infoEvent.curModel;
                break;
            case TypeUtil.MODEL:
                data = "00000000";
                flag = infoEvent.curModel;
                resetData(infoEvent);
                resetData(hardwareData);
                break;
            case TypeUtil.STOP:
                if (TypeUtil.getDeviceType(infoEvent.address) == TypeUtil.SUSHENJI) {
                    data = StringUtil.parse10to16L2(infoEvent.curDamp)
                            + StringUtil.parse10to16L2(infoEvent.curSlope)
                            + StringUtil.parse10to16L4((int) infoEvent.curSpeed);
                } else {
                    data = StringUtil.parse10to16L2(infoEvent.curDamp)
                            + StringUtil.parse10to16L2(infoEvent.curSlope)
                            + StringUtil.parse10to16L4((int) (infoEvent.curSpeed * 10));
                }
                // STOP repeats the current damping, slope and speed, but with flag f4, which
                // parse21 answers by clearing curCount.
                flag = "f4";
                break;
            default:
                // Unknown types return null and leave infoEvent.type unchanged.
                return null;
        }
        // Setting type to -1 marks the request handled, so a repeat call without a new type hits
        // the default case and returns null.
        infoEvent.type = -1;
        return COMMOND_A2.toLowerCase() + data + flag;
    }

    /**
     * 心跳
     */
    public String parseA3() {
        // Fixed heartbeat payload; HardwareDataHandler queues it every 3 seconds.
        return COMMOND_A3.toLowerCase() + "1e00";
    }

    /**
     * 安全认证
     */
    public String parseB0(String address) {
        Random r = new Random();
        // nextInt(255) + 1 gives 1..255, and even values are bumped up by one, so the key is
        // always odd and between 1 and 255.
        int key = r.nextInt(255) + 1;
        if (key % 2 == 0) {
            key = key + 1;
        }
        StringBuffer sb = new StringBuffer();
        char[] book = BOOK.toCharArray();
        String[] bytes = address.split(":");
        sb.append(COMMOND_B0.toLowerCase());
        // The key goes out in clear, ahead of the encoded address bytes.
        sb.append(StringUtil.parse10to16L2(key));
        // Each colon-separated address byte i is XORed with book[key - i]. A negative index wraps
        // by the table length: key 1 at byte 3 gives −2, which becomes the second-to-last entry.
        for (int i = 0; i < bytes.length; i++) {
            int value = (int) StringUtil.parse16to10(bytes[i]);
            int arrkey = key - i;
            if (arrkey < 0) {
                arrkey = arrkey + book.length;
            }
            value ^= book[arrkey];
            String v = StringUtil.parse10to16L2(value);
            sb.append(v);
        }
        return sb.toString();
    }

    /**
     * 发送用于控制
     */
    public String parseB1(ControlCmd event) {
        StringBuilder sb = new StringBuilder();
        sb.append(COMMOND_B1.toLowerCase());
        // ADDRESS appends value1 as given; NAME appends the length of value1 and then its ASCII
        // form. Any other type yields just "b1".
        switch (event.type) {
            case TypeUtil.ADDRESS:
                sb.append("01");
                sb.append(event.value1);
                break;
            case TypeUtil.NAME:
                sb.append("02");
                sb.append(StringUtil.parse10to16L2(event.value1.length()));
                sb.append(StringUtil.stringToAscii(event.value1));
                break;
            default:
                break;
        }

        return sb.toString();
    }

    /**
     * 重置有氧基本信息
     */
    private void resetDown(HardwareData event) {
        // Clears every countdown target, so a new mode starts with no leftover limit.
        event.downTime = "00:00";
        event.downDistance = 0.f;
        event.downCalorie = 0.f;
        event.downCount = 0;
    }

    /**
     * 重置基本数据
     */
    private void resetData(HardwareData event) {
        // "00:00" is the same string that HardwareDataHandler.handleCmd checks before skipping a
        // change notification.
        event.curTime = "00:00";
        event.curCalorie = 0.f;
        event.curDistance = 0.f;
        event.curCount = 0;
        event.curDamp = 0;
        event.curSlope = 0;
        event.curSpeed = 0.f;
        event.curProgram = 0;
    }

    /**
     * 发送用于控制的封装
     */
    public static class ControlCmd {
        /**
         * Picks the branch in parseB1, either TypeUtil.ADDRESS or TypeUtil.NAME.
         */
        public int type;
        public float value;
        /**
         * Text payload used by both parseB1 branches.
         */
        public String value1;
    }
}
