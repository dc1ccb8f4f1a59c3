/*
 * One diary entry; all five fields, creat_time included, arrive as strings.
 */
package cn.elretix.api.bean;

public class DiaryBean {

    public String id;
    public String creat_time;
    public String weather;
    public String city;
    public String content;


}
