/*
 * Plain holder for the provider-independent profile that login callbacks deliver to
 * ILoginCallBack.
 */
package cn.elretix.smartgym.otherlogin;

/**
 * 统一的第三方登陆用户信息bean
 */
public class OtherUserInfo {
    public String json;
    public String uid;
    public String head;
    public String name;
    public String sex;

}
