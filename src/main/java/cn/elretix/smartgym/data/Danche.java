/*
 * Holds hard-coded content for the bicycle screens. get returns eight teaching videos with
 * thumbnails, getFengJing four scenery videos with name and distance text, and getTiaozhan four
 * challenge routes with minutes, kilometres and start and end coordinates. Each method builds new
 * objects and a new list on every call, so nothing is shared between callers.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;

public class Danche {
    /**
     * Static but not final, so any code can reassign it and every later reader sees the new value.
     */
    public static String FIRSTFRAME = "http://images.example/uploads/images/videos/Bicycle/Bicycle_vio_big.png";
    /**
     * Thumbnail numbers run 1 to 8 while video numbers run 0 to 7: jx1 pairs dancheshipin1.png
     * with Bicycle0.mp4 and jx8 pairs dancheshipin8.png with Bicycle7.mp4.
     */
    public ArrayList<JiaoXue> get() {
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/dancheshipin1.png";
        jx1.url = "http://videos.example/capacity/public/video/Bicycle0.mp4";

        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/dancheshipin2.png";
        jx2.url = "http://videos.example/capacity/public/video/Bicycle1.mp4";

        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/dancheshipin3.png";
        jx3.url = "http://videos.example/capacity/public/video/Bicycle2.mp4";

        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/dancheshipin4.png";
        jx4.url = "http://videos.example/capacity/public/video/Bicycle3.mp4";

        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/dancheshipin5.png";
        jx5.url = "http://videos.example/capacity/public/video/Bicycle4.mp4";

        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/dancheshipin6.png";
        jx6.url = "http://videos.example/capacity/public/video/Bicycle5.mp4";

        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/dancheshipin7.png";
        jx7.url = "http://videos.example/capacity/public/video/Bicycle6.mp4";


        JiaoXue jx8 = new JiaoXue();
        jx8.img = "http://images.example/uploads/images/dancheshipin8.png";
        jx8.url = "http://videos.example/capacity/public/video/Bicycle7.mp4";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);
        list.add(jx2);
        list.add(jx3);
        list.add(jx4);
        list.add(jx5);
        list.add(jx6);
        list.add(jx7);
        list.add(jx8);
        return list;
    }


    /**
     * Four entries; the distance is ready-made display text, and all four carry the same value.
     */
    public ArrayList<FengJing> getFengJing() {
        FengJing fj1 = new FengJing();
        fj1.img = "http://images.example/uploads/images/nianbaoyuze.png";
        fj1.url = "http://videos.example/capacity/public/video/Bicycle_scenery0.mp4";
        fj1.name = "年宝玉则";
        fj1.distance = "距离 254.0公里";

        FengJing fj2 = new FengJing();
        fj2.img = "http://images.example/uploads/images/huwaishanlu.png";
        fj2.url = "http://videos.example/capacity/public/video/Bicycle_scenery1.mp4";
        fj2.name = "户外山路";
        fj2.distance = "距离 254.0公里";

        FengJing fj3 = new FengJing();
        fj3.img = "http://images.example/uploads/images/xueshancaoyuan.png";
        fj3.url = "http://videos.example/capacity/public/video/Bicycle_scenery2.mp4";
        fj3.name = "雪山草原";
        fj3.distance = "距离 254.0公里";

        FengJing fj4 = new FengJing();
        fj4.img = "http://images.example/uploads/images/hebianxiaozhen.png";
        fj4.url = "http://videos.example/capacity/public/video/Bicycle_scenery3.mp4";
        fj4.name = "海边小镇";
        fj4.distance = "距离 254.0公里";

        ArrayList<FengJing> list = new ArrayList<>();
        list.add(fj1);
        list.add(fj2);
        list.add(fj3);
        list.add(fj4);
        return list;
    }

    /**
     * The des text restates time and value by hand, for example "10min  7km" beside time 10 and
     * value 7.0f, so changing one requires changing the other.
     */
    public ArrayList<Tiaozhan> getTiaozhan() {
        Tiaozhan tj1=new Tiaozhan();
        tj1.name="苏杭记忆";
        tj1.img="http://images.example/uploads/images/dancheyiguan.png";
        tj1.des = "10min  7km";
        tj1.time=10;
        tj1.value=7.0f;
        Tiaozhan.Luxian lx1 = new Tiaozhan.Luxian();
        // Longitude and latitude are kept as separate strings, so any code using the route must
        // parse them into numbers.
        lx1.startLng = "120.527041";
        lx1.startLat = "31.233959";
        lx1.endLng = "120.518678";
        lx1.endLat = "31.343817";
        tj1.lx = lx1;

        Tiaozhan tj2=new Tiaozhan();
        tj2.name="深圳自由行";
        tj2.img="http://images.example/uploads/images/dancheerguan.png";
        tj2.des = "20min  13km";
        tj2.time=20;
        tj2.value=13.0f;
        Tiaozhan.Luxian lx2 = new Tiaozhan.Luxian();
        lx2.startLng = "113.899747";
        lx2.startLat = "22.678707";
        lx2.endLng = "113.938841";
        lx2.endLat = "22.598118";
        tj2.lx = lx2;

        Tiaozhan tj3=new Tiaozhan();
        tj3.name="红色之旅";
        tj3.img="http://images.example/uploads/images/danchesanguan.png";
        tj3.des = "30min  20km";
        tj3.time=30;
        tj3.value=20.0f;
        Tiaozhan.Luxian lx3 = new Tiaozhan.Luxian();
        lx3.startLng = "106.842735";
        lx3.startLat = "27.530369";
        lx3.endLng = "106.92763";
        lx3.endLat = "27.78666";
        tj3.lx = lx3;

        Tiaozhan tj4=new Tiaozhan();
        tj4.name="魔都之游";
        tj4.img="http://images.example/uploads/images/danchesiguan.png";
        tj4.des = "60min  35km";
        tj4.time=60;
        tj4.value=35.0f;
        Tiaozhan.Luxian lx4 = new Tiaozhan.Luxian();
        lx4.startLng = "121.313283";
        lx4.startLat = "31.028463";
        lx4.endLng = "121.143108";
        lx4.endLat = "31.506515";
        tj4.lx = lx4;

        // List order tj1 to tj4 follows rising duration and distance: 10 min 7 km, 20 min 13 km,
        // 30 min 20 km, 60 min 35 km.
        ArrayList<Tiaozhan> list = new ArrayList<>();
        list.add(tj1);
        list.add(tj2);
        list.add(tj3);
        list.add(tj4);
        return list;
    }


}
