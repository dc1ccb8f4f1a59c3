/*
 * Profile fields from a QQ user-info response; QQModel reads nickname, gender and figureurl_qq_2.
 */
package cn.elretix.smartgym.qq;

public class QQUserInfo {
    public String nickname;
    public String gender;
    public String province;
    public String city;
    public String figureurl_qq_1;
    public String figureurl_qq_2;
}
