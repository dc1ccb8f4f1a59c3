/*
 * One leaderboard row; the numbers are boxed, so an absent value stays null rather than zero.
 */
package cn.elretix.api.bean;

public class RankingBean {
    public String id;
    public String nickname;
    public String headurl;
    public String praise_num;
    public Integer is_praise;//是否点赞 1  0
    public Integer day_praise;
    public Float day_cal;
    public Integer month_praise;
    public Float month_cal;
}
