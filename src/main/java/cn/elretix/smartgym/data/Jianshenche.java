/*
 * Supplies hard-coded catalogue data for one kind of exercise machine: a single video entry, four
 * route challenges and two text blurbs. Nothing is fetched or cached. Each getter builds brand-new
 * objects and a new ArrayList on every call, so a caller can change what it receives without
 * affecting later calls. The only shared state is the static FIRSTFRAME string, and the getters
 * may be called in any order. Challenges come back ordered by time, from 10 to 60 minutes.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;

public class Jianshenche {

    /**
     * Returns a one-element list whose JiaoXue pairs a preview image with an .mp4 video URL. The
     * list is a fresh ArrayList, so callers may add to it or remove from it.
     */
    public ArrayList<JiaoXue> get() {
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/paobujishipin.png";
        jx1.url = "http://videos.example/capacity/public/video/Cycling0.mp4";

        ArrayList<JiaoXue> jiaoXues = new ArrayList<>();
        jiaoXues.add(jx1);


        return jiaoXues;
    }


    /**
     * Builds four Tiaozhan challenges. Each gets a card image, a display string, numeric time and
     * value, five carousel pictures and a start/end route. Unlike Paobuji's challenges, none of
     * these sets imgResId.
     */
    public ArrayList<Tiaozhan> getTiaozhan() {
        Tiaozhan tj1 = new Tiaozhan();
        tj1.name = "上海穿越之旅";
        tj1.img = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E5%85%B3%E5%8D%A1/drawable-xhdpi/1.png";
        // des is written out by hand and must be kept in step with time and value. Here "10min
        // 7km" matches time 10 and value 7, and nothing recomputes it if either number changes.
        tj1.des = "10min 7km";
        tj1.time = 10;
        tj1.value = 7;
        // Five carousel pictures per challenge. The folder segment just before drawable-xhdpi is
        // 10, the same as time. The later challenges use 20, 30 and 60 in the same way, so
        // changing a challenge's time without its pictures breaks that pairing.
        tj1.pics = new String[]{
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/10/drawable-xhdpi/1.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/10/drawable-xhdpi/2.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/10/drawable-xhdpi/3.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/10/drawable-xhdpi/4.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/10/drawable-xhdpi/5.png"};

        // Route endpoints are stored as decimal-degree strings, with longitude and latitude held
        // separately. Nothing here parses or range-checks them, so a malformed value only surfaces
        // in the code that reads them.
        Tiaozhan.Luxian lx1 = new Tiaozhan.Luxian();
        lx1.startLng = "120.527041";
        lx1.startLat = "31.233959";
        lx1.endLng = "120.518678";
        lx1.endLat = "31.343817";
        // The route is filled in first and then attached, so tj1 holds this same Luxian object
        // rather than a copy.
        tj1.lx = lx1;

        Tiaozhan tj2 = new Tiaozhan();
        tj2.name = "三亚海岛风情";
        tj2.img = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E5%85%B3%E5%8D%A1/drawable-xhdpi/2.png";
        // Same pattern as tj1, with 20 minutes and 13 km mirrored in des.
        tj2.des = "20min 13km";
        tj2.time = 20;
        tj2.value = 13;
        tj2.pics =  new String[]{
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/20/drawable-xhdpi/1.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/20/drawable-xhdpi/2.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/20/drawable-xhdpi/3.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/20/drawable-xhdpi/4.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/20/drawable-xhdpi/5.png"};

        Tiaozhan.Luxian lx2 = new Tiaozhan.Luxian();
        lx2.startLng = "113.899747";
        lx2.startLat = "22.678707";
        lx2.endLng = "113.938841";
        lx2.endLat = "22.598118";
        tj2.lx = lx2;

        Tiaozhan tj3 = new Tiaozhan();
        tj3.name = "玩转青岛";
        tj3.img = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E5%85%B3%E5%8D%A1/drawable-xhdpi/3.png";
        // 30 minutes and 20 km, again repeated in des.
        tj3.des = "30min 20km";
        tj3.time = 30;
        tj3.value = 20;
        tj3.pics = new String[]{
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/30/drawable-xhdpi/1.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/30/drawable-xhdpi/2.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/30/drawable-xhdpi/3.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/30/drawable-xhdpi/4.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/30/drawable-xhdpi/5.png"};

        Tiaozhan.Luxian lx3 = new Tiaozhan.Luxian();
        lx3.startLng = "106.842735";
        lx3.startLat = "27.530369";
        lx3.endLng = "106.92763";
        lx3.endLat = "27.78666";
        tj3.lx = lx3;

        Tiaozhan tj4 = new Tiaozhan();
        tj4.name = "广州自驾游";
        tj4.img = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E5%85%B3%E5%8D%A1/drawable-xhdpi/4.png";
        // The longest challenge: 60 minutes and 35 km, repeated in des.
        tj4.des = "60min 35km";
        tj4.time = 60;
        tj4.value = 35;
        tj4.pics = new String[]{
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/60/drawable-xhdpi/1.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/60/drawable-xhdpi/2.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/60/drawable-xhdpi/3.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/60/drawable-xhdpi/4.png",
                "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/%E5%81%A5%E8%BA%AB%E8%BD%A6-%E6%8C%91%E6%88%98%E8%BD%AE%E6%92%AD/60/drawable-xhdpi/5.png"};

        Tiaozhan.Luxian lx4 = new Tiaozhan.Luxian();
        lx4.startLng = "121.313283";
        lx4.startLat = "31.028463";
        lx4.endLng = "121.143108";
        lx4.endLat = "31.506515";
        tj4.lx = lx4;


        // Insertion order fixes the list order, so index 0 is the 10-minute challenge and index 3
        // is the 60-minute one.
        ArrayList<Tiaozhan> tiaozhans = new ArrayList<>();
        tiaozhans.add(tj1);
        tiaozhans.add(tj2);
        tiaozhans.add(tj3);
        tiaozhans.add(tj4);


        return tiaozhans;
    }

    /**
     * Image URL that is static and not final. It is one value shared by the whole class, and any
     * assignment to it changes what every reader sees.
     */
    public static String FIRSTFRAME = "http://images.example/uploads/images/videos/Treadmill/Treadmill_vio_big.png";

    /**
     * Long descriptive text held per instance. Unlike FIRSTFRAME, it needs a Jianshenche object to
     * read, and it can be reassigned because it is not final.
     */
    public String gaikuo = "健身车在运动科学领域叫做“功率自行车”， 属于典型的模拟户外运动的有氧健身器材亦被称为心肺训练器材。健身车能改善人体的体质，当然伴随的还有脂肪的消耗，而长时间的消耗脂肪就会出现减重减肥的效果。健身车主要是通过身体较长时间适当强度的运动来促进心血管的运动，加快新陈代谢，增强心脏和肺部功能。";
    /**
     * Short goal text, also held per instance and reassignable.
     */
    public String mubiao="坚持锻炼，通过健身车改善自身的体质";


}
