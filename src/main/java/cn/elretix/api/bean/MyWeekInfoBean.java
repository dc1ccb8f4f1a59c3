/*
 * Week figures from MyWeekInfo, held as two int arrays, time and cal.
 */
package cn.elretix.api.bean;

public class MyWeekInfoBean {

    public int[] time;
    public int[] cal;

}
