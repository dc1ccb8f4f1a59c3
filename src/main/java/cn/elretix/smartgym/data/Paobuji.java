/*
 * Supplies hard-coded data for a second machine kind, in the same shape as Jianshenche: one video
 * entry, four scenery videos and four route challenges. Every getter builds new objects and a new
 * list on each call. There is no shared state apart from the static FIRSTFRAME, and call order
 * does not matter. The challenges also reference bundled drawables through R, so this class
 * depends on the app's generated resources.
 */
package cn.elretix.smartgym.data;

import cn.elretix.smartgym.R;

import java.util.ArrayList;
import java.util.List;

public class Paobuji {
    /**
     * Returns a one-element list. The declared type is List, although the object built is an
     * ArrayList.
     */
    public List<JiaoXue> get() {
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/paobujishipin.png";
        jx1.url = "http://videos.example/capacity/public/video/Treadmill0.mp4";

        ArrayList<JiaoXue> jiaoXues = new ArrayList<>();
        jiaoXues.add(jx1);


        return jiaoXues;
    }

    /**
     * Builds four FengJing scenery entries, each with a thumbnail, a video URL, a name and a
     * distance label. The video file names are numbered 0 to 3 in list order.
     */
    public List<FengJing> getFengJing() {
        FengJing fj1 = new FengJing();
        fj1.img = "http://images.example/uploads/images/wolongcaiye.png";
        fj1.url = "http://videos.example/capacity/public/video/Treadmill_scenery0.mp4";
        fj1.name = "卧龙彩叶";
        // distance is a ready-made display string, not a number, and it is identical for all four
        // entries. Any sorting or arithmetic on it would first need parsing.
        fj1.distance = "距离 254.0公里";

        FengJing fj2 = new FengJing();
        fj2.img = "http://images.example/uploads/images/nuoergai.png";
        fj2.url = "http://videos.example/capacity/public/video/Treadmill_scenery1.mp4";
        fj2.name = "诺尔盖";
        fj2.distance = "距离 254.0公里";

        FengJing fj3 = new FengJing();
        fj3.img = "http://images.example/uploads/images/haizishan.png";
        fj3.url = "http://videos.example/capacity/public/video/Treadmill_scenery2.mp4";
        fj3.name = "海子山";
        fj3.distance = "距离 254.0公里";

        FengJing fj4 = new FengJing();
        fj4.img = "http://images.example/uploads/images/yalaxueshan.png";
        fj4.url = "http://videos.example/capacity/public/video/Treadmill_scenery3.mp4";
        fj4.name = "亚拉雪山";
        fj4.distance = "距离 254.0公里";


        ArrayList<FengJing> fengJings = new ArrayList<>();
        fengJings.add(fj1);
        fengJings.add(fj2);
        fengJings.add(fj3);
        fengJings.add(fj4);


        return fengJings;
    }

    /**
     * Same four-challenge shape as Jianshenche.getTiaozhan. Here each entry also sets imgResId to
     * a bundled drawable next to the remote img, and no pics array is assigned.
     */
    public ArrayList<Tiaozhan> getTiaozhan() {
        Tiaozhan tj1 = new Tiaozhan();
        tj1.name = "最美是西湖";
        tj1.img = "http://images.example/uploads/images/paobujixihu.png";
        tj1.imgResId = R.drawable.xihu;
        // des mirrors time and value by hand: 10 minutes and 2 km. All four entries use two spaces
        // between the parts.
        tj1.des = "10min  2km";
        tj1.time = 10;
        tj1.value = 2;

        Tiaozhan.Luxian lx1 = new Tiaozhan.Luxian();
        lx1.startLng = "120.163196";
        lx1.startLat = "30.211374";
        lx1.endLng = "120.16727";
        lx1.endLat = "30.253603";
        tj1.lx = lx1;

        Tiaozhan tj2 = new Tiaozhan();
        tj2.name = "大理时光";
        tj2.img = "http://images.example/uploads/images/paobujidali.png";
        tj2.des = "20min  3km";
        tj2.imgResId = R.drawable.dali;
        tj2.time = 20;
        tj2.value = 3;

        Tiaozhan.Luxian lx2 = new Tiaozhan.Luxian();
        lx2.startLng = "100.241353";
        lx2.startLat = "25.722918";
        lx2.endLng = "100.23016";
        lx2.endLat = "25.812435";
        tj2.lx = lx2;

        Tiaozhan tj3 = new Tiaozhan();
        tj3.name = "香格里拉";
        tj3.img = "http://images.example/uploads/images/paobujixiangge.png";
        tj3.des = "30min  5km";
        tj3.time = 30;
        tj3.imgResId = R.drawable.xiang;
        tj3.value = 5;

        Tiaozhan.Luxian lx3 = new Tiaozhan.Luxian();
        lx3.startLng = "100.236803";
        lx3.startLat = "26.841419";
        lx3.endLng = "100.223872";
        lx3.endLat = "26.91663";
        tj3.lx = lx3;

        Tiaozhan tj4 = new Tiaozhan();
        tj4.name = "武林侧影";
        tj4.imgResId = R.drawable.wulin;
        tj4.img = "http://images.example/uploads/images/paobujiwulin.png";
        tj4.des = "60min  8km";
        tj4.time = 60;
        tj4.value = 8;

        // Route endpoints are again decimal-degree strings that nothing in this class validates.
        Tiaozhan.Luxian lx4 = new Tiaozhan.Luxian();
        lx4.startLng = "120.058813";
        lx4.startLat = "30.248288";
        lx4.endLng = "120.172731";
        lx4.endLat = "30.279329";
        tj4.lx = lx4;




        // Fixed order tj1 to tj4, running from 10 to 60 minutes.
        ArrayList<Tiaozhan> tiaozhans = new ArrayList<>();
        tiaozhans.add(tj1);
        tiaozhans.add(tj2);
        tiaozhans.add(tj3);
        tiaozhans.add(tj4);


        return tiaozhans;
    }

    /**
     * Static and not final, so it is shared by the whole class. It is a separate field from
     * Jianshenche.FIRSTFRAME, so changing one leaves the other unchanged.
     */
    public static String FIRSTFRAME = "http://images.example/uploads/images/videos/Treadmill/Treadmill_vio_big.png";
}
