/*
 * Chat message record wrapped by MessageEvent: sender fields, integer counters, and a type plus
 * data body.
 */
package cn.elretix.api.bean;

public class ChartBean {

    public String cmd;
    public String unionID;
    public String chamberID;
    public String time;
    public String openid;
    public String nickname;
    public String headurl;
    public int running;
    public int agree;
    public int against;
    /**
     * Kept apart from unionID above; the two names differ only by case, so each binds its own key.
     */
    public String unionid;
    public String type;//消息类型
    public String data;//消息内容
    public int ret;
}
