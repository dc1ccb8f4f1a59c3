/*
 * Builds the security frame for a device address: "b0", a random odd 2-character hex key, then
 * each address byte XORed with a character chosen from BOOK by that key.
 */
package cn.elretix.connect.ble.cmd;

import cn.elretix.device.util.StringUtil;

import java.security.SecureRandom;

/**
 * address: colon-separated hex bytes (MAC address)
 */

public class CmdB0 {

    // fixed code book
    public static final String BOOK = "qazxsw12345edcvfrtgbpooppjm56ujmkiopklmbvgyy67980o8uuj7IJNGFVVFRE490KMMBGF45678900kjjhtrfh44dwTGgjgfiifeqwiqobbcbcksdlo0963535dgwyhehdgey8298766hbncbhhjT5541GGHHHJfg2bhnjdjiiddhhdjdkdjkdkdi8766RGGVVDE345Gy787uJKO99UHJJK9uhhhgt6ttghjkkkko99jjhHGTGHr55434fgg";

    public static final String COMMOND = "B0";

    public static String setSecurity(String address) {
        //生成位2位 16 进制 密钥
        int key = new SecureRandom().nextInt(255) + 1;
        // nextInt(255) + 1 ranges from 1 to 255. Bumping even values makes the key odd, and 254
        // becomes 255, so the key still fits in two hex characters.
        if (key % 2 == 0) {
            key += 1;
        }

        StringBuffer sb = new StringBuffer();
        char[] book = BOOK.toCharArray();
        String bytes[] = address.split(":");

        sb.append(COMMOND.toLowerCase());
        sb.append(StringUtil.parse10to16L2(key));

        for (int i = 0; i < bytes.length; i++) {

            int value = (int) StringUtil.parse16to10(bytes[i]);
            int arrkey = key - i;
            // The book index steps back by one per byte. With key 3, six bytes use book positions
            // 3, 2, 1 and 0, then wrap to the last and second-to-last positions.
            if (arrkey < 0) {
                arrkey = book.length + arrkey;
            }
            char bookChar = book[arrkey];
            int data = value ^ bookChar;
            String result = StringUtil.parse10to16L2(data);
            sb.append(result);
        }
        return sb.toString();
    }

}
