package cn.elretix.smartgym.weixin;

public class WXUserInfo {

    /**
     * openid	普通用户的标识，对当前开发者帐号唯一
     * nickname	普通用户昵称
     * sex	普通用户性别，1为男性，2为女性
     * province	普通用户个人资料填写的省份
     * city	普通用户个人资料填写的城市
     * country	国家，如中国为CN
     * headimgurl	用户头像，最后一个数值代表正方形头像大小（有0、46、64、96、132数值可选，0代表640*640正方形头像），用户没有头像时该项为空。若用户更换头像，原有头像URL将失效。
     * unionid 用户统一标识。针对一个微信开放平台帐号下的应用，同一用户的unionid是唯一的。
     */

    public String openid, nickname, province, city, country, headimgurl, unionid, language;
    /**
     * Only 1 maps to "1" in OtherUserInfo; 2, or any other value, becomes "0".
     */
    public int sex;

}
