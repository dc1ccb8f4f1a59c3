/*
 * Gson target for the Weibo user profile reply; field names match its JSON keys.
 */
package cn.elretix.smartgym.weibo;

public class WBUserInfo {
    public String avatar_large;
    public String name;
    public String gender;
    public String idstr;
    public String city;
    public String province;
}
