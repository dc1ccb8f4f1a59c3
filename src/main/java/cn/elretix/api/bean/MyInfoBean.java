package cn.elretix.api.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Profile and praise statistics; RankListBean.myInfo reuses this type.
 */
public class MyInfoBean {

    public String id;
    public String nickname;//昵称
    public String headurl;//头像
    public String prov;
    public String city;
    public int sex;//性别 0：未知 1：男  2：女
    public int age;//年龄
    public float weight;//体重：公斤
    public float height;//身高：厘米
    public String train_level;//训练级别
    public float train_time;//训练时长
    /**
     * abstract is a Java keyword, so the JSON key is mapped onto this field.
     */
    @SerializedName("abstract")
    public String _abstract;//宣言
    public int is_praise;//是否点赞 1：已点赞 0： 没被点赞
    public int day_praise;//今日被赞
    public int month_praise;//当月被赞
    public float day_cal;//今日消耗
    public float month_cal;//当月消耗
    public int my_rank_day;//日排名
    public int my_rank_month;//月排名

}
