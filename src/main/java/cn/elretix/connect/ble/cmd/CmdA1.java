/*
 * Builds an outgoing frame by prefixing the lowercase code "a1" to the caller's data, which is
 * appended unchanged.
 */
package cn.elretix.connect.ble.cmd;

public class CmdA1 {

    public static final String COMMOND = "A1";

    public static String parse(String data) {

        StringBuilder sb = new StringBuilder();
        sb.append(COMMOND.toLowerCase());
        sb.append(data);
        return sb.toString();
    }

}
