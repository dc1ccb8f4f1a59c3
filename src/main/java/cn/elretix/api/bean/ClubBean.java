package cn.elretix.api.bean;

/**
 * Club summary; ClubInfoBean extends it with owner, abstract and member details.
 */
public class ClubBean {

    public String key;//群组id
    public int group;//圈权限 0：需验证后进入群聊， 1无需验证后直接进入群聊
    public String name;//圈名
    public int num;//人数

}
