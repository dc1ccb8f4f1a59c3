/*
 * Badge figures from MyBadge: last_running as text and two integer day counts.
 */
package cn.elretix.api.bean;

public class MyBadgeBean {

    public String last_running;
    public int count_days;
    public int highest_days;

}
