/*
 * Club detail reply: ClubBean fields plus an owner flag, description, union id and member list.
 */
package cn.elretix.api.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubInfoBean extends ClubBean {

    public int owner;//是否群主  0：非群主  1：群主
    /**
     * Java forbids a field named abstract, so the JSON key abstract maps here.
     */
    @SerializedName("abstract")
    public String _abstract;
    public String unionid;
    public List<ClubMemberBean> member;

}
