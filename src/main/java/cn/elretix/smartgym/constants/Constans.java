/*
 * Integer codes for the two rank types, day and month.
 */
package cn.elretix.smartgym.constants;

public class Constans {
    public static final int RANK_TYPE_DAY = 0;
    public static final int RANK_TYPE_MONTH = 1;
}
