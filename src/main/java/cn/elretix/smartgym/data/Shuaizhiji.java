/*
 * Supplies fixed course content for one machine as plain Java values: a cover image address shared
 * by the whole class, two per-instance text fields, and two builder methods that return video
 * lessons and timed challenges. Nothing is loaded or computed, since every value is a literal.
 * Each call to get or getTiaozhan allocates new objects, so a caller can reorder or edit a
 * returned list without changing what the next call returns. The two methods share no state and
 * can be called in any order.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;
import java.util.List;

public class Shuaizhiji {


    /**
     * Static and not final, so all instances read one value, and an assignment anywhere changes it
     * for every reader.
     */
    public static String FIRSTFRAME = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate_vio_big.png";

    /**
     * Per-instance text, unlike FIRSTFRAME, holding the Chinese course summary and the list of
     * course parts; its 5–10 minute daily use matches the goal text in mubiao.
     */
    public String gaikuo = "塑身机是一种减肥塑身的仪器，它采用运动科学中的平衡侧动，振幅叠加原理，让全身的脂肪运动起来，消耗热量，消除体内囤积过量的脂肪，每天您只需使用5—10分钟，相当您慢跑1个小时所消耗的热量，游泳40分钟，仰卧起坐500个，瑜伽30-35分钟，燃烧35000卡路里。本课程主要有热身运动、塑身机三段运动模式、上肢胸部燃脂塑形、下腹部（小肚子）燃脂、上下腹部燃脂、左右腹部两侧燃脂、腿部燃脂、臀部运动、按摩放松等课程。";
    public String mubiao = "熟练使用塑身机的各个模式，每天使用5—10分钟";

    /**
     * Builds nine JiaoXue entries whose img and url carry the same index suffix, 0 through 8, so
     * the entry at list position i pairs picture i with video i. A new ArrayList is returned on
     * each call, typed here only as List.
     */
    public List<JiaoXue> get(){
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate0.png";
        jx1.url = "http://videos.example/capacity/public/video/PowerPlate0.mp4";

        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate1.png";
        jx2.url = "http://videos.example/capacity/public/video/PowerPlate1.mp4";

        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate2.png";
        jx3.url = "http://videos.example/capacity/public/video/PowerPlate2.mp4";


        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate3.png";
        jx4.url = "http://videos.example/capacity/public/video/PowerPlate3.mp4";

        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate4.png";
        jx5.url = "http://videos.example/capacity/public/video/PowerPlate4.mp4";


        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate5.png";
        jx6.url = "http://videos.example/capacity/public/video/PowerPlate5.mp4";


        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate6.png";
        jx7.url = "http://videos.example/capacity/public/video/PowerPlate6.mp4";


        JiaoXue jx8 = new JiaoXue();
        jx8.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate7.png";
        jx8.url = "http://videos.example/capacity/public/video/PowerPlate7.mp4";

        JiaoXue jx9 = new JiaoXue();
        jx9.img = "http://assets.example/uploads/images/videos/PowerPlate/PowerPlate8.png";
        jx9.url = "http://videos.example/capacity/public/video/PowerPlate8.mp4";

        // The order of the add calls is the lesson order callers see, and each image index lines
        // up with its position, so reordering only these lines keeps each picture with its video.
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);
        list.add(jx2);
        list.add(jx3);
        list.add(jx4);
        list.add(jx5);
        list.add(jx6);
        list.add(jx7);
        list.add(jx8);
        list.add(jx9);
        return list;
    }

    /**
     * Builds four Tiaozhan challenges, shortest first. In each one, name and des restate time and
     * value as text. For example, time 3 gives "3分钟" and value 300 gives "300卡". Changing a number
     * without its label leaves the two out of step.
     */
    public ArrayList<Tiaozhan> getTiaozhan(){
        Tiaozhan tj1 = new Tiaozhan();
        tj1.name = "3分钟";
        tj1.img = "http://assets.example/uploads/images/tiaozhan/甩脂机/drawable-xhdpi/yiguan.png";
        tj1.des = "300卡";
        tj1.time = 3;
        tj1.value = 300;
        // Five image addresses per challenge, in a folder named after the time value (3 here) and
        // numbered 1 to 5 in array order.
        tj1.pics = new String[]{"http://assets.example/uploads/images/shuaizhiji/3/drawable-xhdpi/1.png","http://assets.example/uploads/images/shuaizhiji/3/drawable-xhdpi/2.png","http://assets.example/uploads/images/shuaizhiji/3/drawable-xhdpi/3.png","http://assets.example/uploads/images/shuaizhiji/3/drawable-xhdpi/4.png","http://assets.example/uploads/images/shuaizhiji/3/drawable-xhdpi/5.png"};


        Tiaozhan tj2 = new Tiaozhan();
        tj2.name = "5分钟";
        tj2.img = "http://assets.example/uploads/images/tiaozhan/甩脂机/drawable-xhdpi/erguan.png";
        tj2.des = "500卡";
        tj2.time = 5;
        tj2.value = 500;
        tj2.pics = new String[]{"http://assets.example/uploads/images/shuaizhiji/5/drawable-xhdpi/1.png","http://assets.example/uploads/images/shuaizhiji/5/drawable-xhdpi/2.png","http://assets.example/uploads/images/shuaizhiji/5/drawable-xhdpi/3.png","http://assets.example/uploads/images/shuaizhiji/5/drawable-xhdpi/4.png","http://assets.example/uploads/images/shuaizhiji/5/drawable-xhdpi/5.png"};


        Tiaozhan tj3 = new Tiaozhan();
        tj3.name = "8分钟";
        tj3.img = "http://assets.example/uploads/images/tiaozhan/甩脂机/drawable-xhdpi/sanguan.png";
        tj3.des = "700卡";
        tj3.time = 8;
        // The value does not follow one rate per minute. 3 and 5 minutes give 300 and 500, or 100
        // per minute, while 8 gives 700 and 10 gives 900, so each value is set on its own.
        tj3.value = 700;
        tj3.pics = new String[]{"http://assets.example/uploads/images/shuaizhiji/8/drawable-xhdpi/1.png","http://assets.example/uploads/images/shuaizhiji/8/drawable-xhdpi/2.png","http://assets.example/uploads/images/shuaizhiji/8/drawable-xhdpi/3.png","http://assets.example/uploads/images/shuaizhiji/8/drawable-xhdpi/4.png","http://assets.example/uploads/images/shuaizhiji/8/drawable-xhdpi/5.png"};

        Tiaozhan tj4 = new Tiaozhan();
        tj4.name = "10分钟";
        tj4.img = "http://assets.example/uploads/images/tiaozhan/甩脂机/drawable-xhdpi/siguan.png";
        tj4.des = "900卡";
        tj4.time = 10;
        tj4.value = 900;
        tj4.pics = new String[]{"http://assets.example/uploads/images/shuaizhiji/10/drawable-xhdpi/1.png","http://assets.example/uploads/images/shuaizhiji/10/drawable-xhdpi/2.png","http://assets.example/uploads/images/shuaizhiji/10/drawable-xhdpi/3.png","http://assets.example/uploads/images/shuaizhiji/10/drawable-xhdpi/4.png","http://assets.example/uploads/images/shuaizhiji/10/drawable-xhdpi/5.png"};


        // Unlike get, this declares ArrayList as its return type, so callers can use
        // ArrayList-specific methods on the result.
        ArrayList<Tiaozhan> list = new ArrayList<>();
        list.add(tj1);
        list.add(tj2);
        list.add(tj3);
        list.add(tj4);
        return list;

    }

}
