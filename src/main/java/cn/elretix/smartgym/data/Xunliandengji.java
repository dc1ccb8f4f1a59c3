/*
 * Supplies a fixed ladder of eleven training ranks, each pairing a remote icon URL and a local
 * drawable with a display name, a progress text and a minute threshold. get() builds new Bean
 * objects on every call and returns them in ascending threshold order, so list position doubles as
 * rank order and nothing is shared between calls.
 */
package cn.elretix.smartgym.data;

import cn.elretix.smartgym.R;

import java.util.ArrayList;

public class Xunliandengji {

    /**
     * Bean is a non-static inner class, so each instance is tied to an enclosing Xunliandengji;
     * get() supplies that implicitly, while code elsewhere would need an outer instance to
     * construct one.
     */
    public class Bean {
        public String icon; /*等级对应图标*/
        public String name;
        /**
         * Holds display text rather than a number; for every rank after the first it restates
         * count in minutes, so changing a threshold means editing both fields together.
         */
        public String time;
        public int count; /*训练时间*/
        public int iconResId; /*本地图片icon*/
    }

    public ArrayList<Bean> get() {
        ArrayList<Bean> beans = new ArrayList<>();
        Bean rank1 = new Bean();
        rank1.icon="http://static.example/uploads/images/liebin.png";
        rank1.name="列兵";
        rank1.time="开启等级训练之旅";
        rank1.count=0;
        rank1.iconResId = R.drawable.liebin204;
        Bean rank2 = new Bean();
        rank2.icon="http://static.example/uploads/images/shaowei.png";
        rank2.name="少尉";
        rank2.time="累计训练30分钟";
        rank2.count=30;
        rank2.iconResId = R.drawable.shaowei204;
        Bean rank3 = new Bean();
        rank3.icon="http://static.example/uploads/images/zhongwei.png";
        rank3.name="中尉";
        rank3.time="累计训练60分钟";
        rank3.count=60;
        rank3.iconResId = R.drawable.zhongwei204;
        Bean rank4 = new Bean();
        rank4.icon="http://static.example/uploads/images/shangwei.png";
        rank4.name="上尉";
        rank4.time="累计训练120分钟";
        rank4.count=120;
        rank4.iconResId = R.drawable.shangwei204;
        Bean rank5 = new Bean();
        rank5.icon="http://static.example/uploads/images/shaoxiao.png";
        rank5.name="少校";
        rank5.time="累计训练240分钟";
        rank5.count=240;
        rank5.iconResId = R.drawable.shaoxiao204;
        Bean rank6 = new Bean();
        rank6.icon="http://static.example/uploads/images/zhongxiao.png";
        rank6.name="中校";
        rank6.time="累计训练480分钟";
        rank6.count=480;
        rank6.iconResId = R.drawable.zhongxiao204;
        Bean rank7 = new Bean();
        rank7.icon="http://static.example/uploads/images/shangxiao.png";
        rank7.name="上校";
        rank7.time="累计训练1000分钟";
        rank7.count=1000;
        rank7.iconResId = R.drawable.shangxiao204;
        Bean rank8 = new Bean();
        rank8.icon="http://static.example/uploads/images/daxiao.png";
        rank8.name="大校";
        rank8.time="累计训练2000分钟";
        rank8.count=2000;
        rank8.iconResId = R.drawable.daxiao204;
        Bean rank9 = new Bean();
        rank9.icon="http://static.example/uploads/images/shaojiang.png";
        rank9.name="少将";
        rank9.time="累计训练5000分钟";
        rank9.count=5000;
        rank9.iconResId = R.drawable.shaojiang204;
        Bean rank10 = new Bean();
        rank10.icon="http://static.example/uploads/images/zhongjiang.png";
        rank10.name="中将";
        rank10.time="累计训练10000分钟";
        rank10.count=10000;
        rank10.iconResId = R.drawable.zhongjiang204;
        Bean rank11 = new Bean();
        rank11.icon="http://static.example/uploads/images/shangjiang.png";
        rank11.name="上将";
        rank11.time="累计训练20000分钟";
        rank11.count=20000;
        rank11.iconResId = R.drawable.shangjiang204;
        // Insertion order fixes the indices: thresholds rise strictly from 0 at index 0 to 20000
        // at index 10, so a total of 100 lies between index 2 (60) and index 3 (120).
        beans.add(rank1);
        beans.add(rank2);
        beans.add(rank3);
        beans.add(rank4);
        beans.add(rank5);
        beans.add(rank6);
        beans.add(rank7);
        beans.add(rank8);
        beans.add(rank9);
        beans.add(rank10);
        beans.add(rank11);
        return beans;
    }

}
