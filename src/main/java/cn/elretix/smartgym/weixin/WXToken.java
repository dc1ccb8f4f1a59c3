package cn.elretix.smartgym.weixin;

/**
 * Gson fills this by field name; only access_token and openid are read afterwards.
 */
public class WXToken {

    /**
     * access_token	接口调用凭证
     * expires_in	access_token接口调用凭证超时时间，单位（秒）
     * refresh_token	用户刷新access_token
     * openid	授权用户唯一标识
     * scope	用户授权的作用域，使用逗号（,）分隔
     * unionid	 当且仅当该移动应用已获得该用户的userinfo授权时，才会出现该字段
     */

    public String access_token;
    public long expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;

}
