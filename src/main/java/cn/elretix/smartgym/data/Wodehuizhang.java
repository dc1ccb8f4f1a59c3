/*
 * Builds twelve badges from a fixed day list, in rising order, on every call.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The streak badges (我的徽章): num and union are the shown text, days the streak that earns it.
 */
public class Wodehuizhang {
    public List<Bean> get() {
        List<Bean> list = new ArrayList<>();
        for (int days : new int[]{3, 5, 7, 10, 14, 21, 30, 50, 100, 200, 500, 1000}) {
            Bean bean = new Bean();
            // num and days come from the same loop value, so they are always equal, and union is
            // always "天".
            bean.num = days;
            bean.union = "天";
            bean.days = days;
            list.add(bean);
        }
        return list;
    }

    public class Bean {
        public int num;
        public String union;
        public int days;
    }
}
