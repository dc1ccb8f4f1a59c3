/*
 * Holds integer codes for device types and commands, plus helpers that classify strings.
 * getDeviceType reads the device type from the second octet of a colon-separated MAC address.
 * isRiding matches one flag string. isProgram, isRunning and isError test a mode string against
 * inclusive ranges, with every bound and the input put through StringUtil.parse16to10.
 */
package cn.elretix.device.util;

public class TypeUtil {
    /**
     * Device type codes returned by getDeviceType and passed as the "device" or "type" extras
     * elsewhere.
     */
    public final static int DANCHE = 1;
    public final static int PAOBUJI = 2;
    public final static int YALING = 3;
    public final static int JIANFUJI = 4;
    public final static int TUOYUANJI = 5;
    public final static int TIAOSHENG = 6;
    public final static int TABUJI = 7;
    public final static int PAXINGJI = 8;
    public final static int SUSHENJI = 9;
    public final static int MODEL = 10;
    public final static int NAME = 11;
    public final static int ADDRESS = 12;

    /**
     * Command codes whose values overlap the type codes (DISTANCEDOWN and DANCHE are both 1), so
     * the value alone cannot tell the two groups apart.
     */
    public final static int DISTANCEDOWN = 0x01;
    public final static int CALORIEDOWN = 0x02;
    public final static int TIMEDOWN = 0x00;
    public final static int COUNTDOWN = 0x03;
    public final static int SLOPE = 0x04;
    public final static int SPEED = 0x05;
    public final static int PROGRAM = 0x06;
    public final static int STOP = 0x09;
    public final static int START = 0x08;
    public final static int DAMP = 0x07;
    /**
     * HUACHUANJI shares value 10 with MODEL, and JIANSHENCHE shares value 11 with NAME.
     */
    public final static int HUACHUANJI = MODEL;
    public final static int JIANSHENCHE = 11;
    public final static int YUJIA = 700;
    public final static int QITA = 800;


    public static boolean isRiding(String flag) {
        // Exact, case-sensitive match; a null flag throws NullPointerException.
        return flag.equals("faf0");
    }

    // The second octet of the MAC address identifies the device type
    public static int getDeviceType(String mac) {
        // The octet is lowercased before the switch, so "AA:F1:…" and "aa:f1:…" both give PAOBUJI
        // (2). Octets not listed give -1, and a string with no ':' throws
        // ArrayIndexOutOfBoundsException.
        String type = mac.split(":")[1].toLowerCase();
        switch (type) {
            case "f0":
                return DANCHE;
            case "f1":
                return PAOBUJI;
            case "f2":
                return TABUJI;
            case "f3":
                return YALING;
            case "f4":
                return JIANFUJI;
            case "f5":
                return TUOYUANJI;
            case "f7":
                return TIAOSHENG;
            case "fa":
                return PAXINGJI;
            case "f9":
                return SUSHENJI;
            case "fc":
                return HUACHUANJI;
            case "fd":
                return JIANSHENCHE;
        }
        return -1;

    }

    public static String getModelName(String hex) {
        return "";
    }

    public static boolean isProgram(String model) {
        // Both bounds are inclusive, and the model goes through the same conversion as the bounds.
        float index = StringUtil.parse16to10(model);
        return index >= StringUtil.parse16to10("50") && index <= StringUtil.parse16to10("8f");
    }

    /**
     * True when the model falls in any of five inclusive ranges. The model is converted again for
     * each comparison, up to ten times per call.
     */
    public static boolean isRunning(String model) {
        return (StringUtil.parse16to10("10") <= StringUtil.parse16to10(model)
                && StringUtil.parse16to10("1f") >= StringUtil.parse16to10(model))
                || (StringUtil.parse16to10("30") <= StringUtil.parse16to10(model)
                && StringUtil.parse16to10("3f") >= StringUtil.parse16to10(model))
                || (StringUtil.parse16to10("90") <= StringUtil.parse16to10(model)
                && StringUtil.parse16to10("cf") >= StringUtil.parse16to10(model))
                || (StringUtil.parse16to10("e0") <= StringUtil.parse16to10(model)
                && StringUtil.parse16to10("ef") >= StringUtil.parse16to10(model))
                || (StringUtil.parse16to10("f0") <= StringUtil.parse16to10(model)
                && StringUtil.parse16to10("f4") >= StringUtil.parse16to10(model));
    }

    /**
     * Inclusive at both ends, from "40" through "4f".
     */
    public static boolean isError(String model) {
        return (StringUtil.parse16to10("40") <= StringUtil.parse16to10(model)
                && StringUtil.parse16to10("4f") >= StringUtil.parse16to10(model));
    }
}
