/*
 * Maps one of thirteen integer metric codes to a new Bean holding a drawable id, a label and an
 * initial value string. Callers pass one of the constants below to get(); each call builds a fresh
 * Bean, so changing its value affects only that caller's copy.
 */
package cn.elretix.smartgym.data;

import cn.elretix.smartgym.R;

public class Yundongshuju {

    /**
     * Codes run 1 to 13 without gaps; the switch in get() requires them to stay distinct, since
     * duplicate case labels do not compile.
     */
    public static final int SPEED=1;
    public static final int DAMP=2;
    public static final int SLOPE=3;
    public static final int MODEL=4;
    public static final int TIME=5;
    public static final int DISTANCE=6;
    public static final int CALORIE=7;
    public static final int PULSE=8;
    public static final int COUNT=9;
    public static final int STEP=10;
    public static final int RATE=11;
    public static final int ROUNDSPEED=12;
    public static final int STRONG=13;

    /**
     * Non-static inner class; value is a String so each metric keeps its own format, such as 00:00
     * for time and 0.0 for speed.
     */
    public class Bean{
        public int icon;
        public String name;
        public String value;
    }

    public Bean get(int type) {
        Bean bean=new Bean();
        // MODEL and any code outside 1 to 13 match no case, so the Bean comes back with icon 0 and
        // a null name and value.
        switch (type) {
            case SPEED:
                bean.icon=R.drawable.sudu;
                bean.name="速度(km/h)";
                bean.value="0.0";
                break;
            case DAMP:
                bean.icon=R.drawable.zuli;
                bean.name="阻力";
                bean.value="0";
                break;
            case SLOPE:
                bean.icon=R.drawable.shengjiang;
                bean.name="升降";
                bean.value="0";
                break;
            case TIME:
                bean.icon=R.drawable.haoshi;
                bean.name="耗时";
                bean.value="00:00";
                break;
            case DISTANCE:
                bean.icon=R.drawable.licheng;
                bean.name="里程(km)";
                bean.value="0";
                break;
            // STRONG, ROUNDSPEED and RATE all reuse the pinlv drawable and differ only in their
            // label.
            case STRONG:
                bean.icon=R.drawable.pinlv;
                bean.name="强度";
                bean.value="0";
                break;
            case ROUNDSPEED:
                bean.icon=R.drawable.pinlv;
                bean.name="转速(RPM)";
                bean.value="0";
                break;
            case CALORIE:
                bean.icon=R.drawable.xiaohao;
                bean.name="消耗(cal)";
                bean.value="0";
                break;
            case PULSE:
                bean.icon=R.drawable.xinlv;
                bean.name="心率";
                bean.value="0";
                break;
            case COUNT:
                bean.icon=R.drawable.cishu;
                bean.name="次数";
                bean.value="0";
                break;
            case STEP:
                bean.icon=R.drawable.bushu;
                bean.name="步数";
                bean.value="0";
                break;
            case RATE:
                bean.icon=R.drawable.pinlv;
                bean.name="频率(次/分钟)";
                bean.value="0";
                break;
        }
        return bean;
    }

}
