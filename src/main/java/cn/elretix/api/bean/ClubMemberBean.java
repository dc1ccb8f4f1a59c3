/*
 * One entry in ClubInfoBean.member: avatar URL, nickname and a numeric id.
 */
package cn.elretix.api.bean;

public class ClubMemberBean {

    public String headurl;//头像
    public String nickname;//昵称
    public int id;

}
