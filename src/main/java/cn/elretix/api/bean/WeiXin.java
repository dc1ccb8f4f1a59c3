/*
 * Login reply from AppLogin, carrying a single sign string.
 */
package cn.elretix.api.bean;

public class WeiXin {
    public String sign;
}
