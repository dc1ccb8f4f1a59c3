/*
 * Static helpers with no state. The hex readers throw NumberFormatException on non-hex input, and
 * every hex writer masks its value first, so negative or oversized numbers wrap instead of
 * widening the output.
 */
package cn.elretix.device.util;

/**
 * Hex, decimal, time and ASCII conversions of the device protocol. Hex output is lowercase.
 * The check value of a frame is the sum of its data bytes modulo 256, as two hex chars.
 */
public class StringUtil {

    /**
     * Copies len chars starting at off into a String unchanged; no hex conversion takes place.
     */
    public static String charToHex(char[] data, int off, int len) {
        return new String(data, off, len);
    }

    public static long parse16to10(String hex) {
        return Long.parseLong(hex, 16);
    }

    public static int parse16to10ByInt(String hex) {
        return Integer.parseInt(hex, 16);
    }

    public static String parse10to16L2(int value) {
        // Keeps only the low byte: 300 gives "2c" and the byte -1 gives "ff".
        return String.format("%02x", value & 0xff);
    }

    public static String parse10to16L4(int value) {
        // Keeps the low 16 bits: 70000 becomes 70000 - 65536 = 4464, written "1170".
        return String.format("%04x", value & 0xffff);
    }

    /**
     * Seconds as "mm:ss".
     */
    public static String getTimeStr(int seconds) {
        // 125 gives "02:05". At 100 minutes or more the minutes widen, so 6000 gives "100:00".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * "mm:ss" back to seconds; a plain number is taken as seconds.
     */
    public static int getTime(String time) {
        String[] parts = time.split(":");
        // Only a string with exactly two parts is split: "02:05" gives 125 and "90" gives 90.
        // "1:02:05" goes to parseInt whole and throws.
        return parts.length == 2 ? Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]) : Integer.parseInt(time);
    }

    public static String getCheckValue(String hexData) {
        int sum = 0;
        for (byte b : parseHexStringToBytes(hexData)) {
            // The loop adds unsigned byte values, and parse10to16L2 keeps the low byte. For
            // example, "0102ff" sums to 1 + 2 + 255 = 258 and yields "02".
            sum += b & 0xff;
        }
        return parse10to16L2(sum);
    }

    public static byte[] parseHexStringToBytes(String hex) {
        // An odd length drops the last char, so five chars give two bytes.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(parse10to16L2(b));
        }
        return sb.toString();
    }

    /**
     * Each char as two hex chars of its ASCII code.
     */
    public static String stringToAscii(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            // Each char is masked to its low byte, so only chars up to 0xff map back; 'A' gives
            // "41".
            sb.append(parse10to16L2(c));
        }
        return sb.toString();
    }
}
