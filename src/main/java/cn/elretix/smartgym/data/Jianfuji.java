/*
 * Supplies fixed content for the ab-machine screens: an introduction text, a training goal, a
 * cover image URL, five tutorial videos and four timed challenge levels. Its shape is the same as
 * the rowing-machine data, except that challenge targets are repetition counts instead of
 * distances. Each call to get or getTiaozhan builds new objects and a new list; only the static
 * FIRSTFRAME is shared.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;
import java.util.List;

public class Jianfuji {
    /**
     * The literals are concatenated at compile time into one string. The field is public and
     * non-final, so it can be replaced per instance.
     */
    public String gaikuo = "健腹机主要课程有热身、腹直肌&腹横肌训练、腹外斜肌训练、臀大肌&下背肌群" +
            "训练、拉伸放松等一系列动作搭配健腹机的训练方法。在本门课程中，资深教练王明老师将" +
            "给你带来健腹机的一系列动作的指导和示范，让你深切体会健腹机的魅力。";
    public String mubiao = "正确使用健腹机，熟练掌握搭配健腹机的一系列动作";

    /**
     * Static and non-final, so it is shared by all instances and can be reassigned globally.
     */
    public static String FIRSTFRAME = "http://static.example/uploads/images/videos/Abdominal/Abdominal_vio_big.png";
    /**
     * Builds five JiaoXue entries in a new list on each call. The thumbnail numbers start at 1,
     * but the video numbers start at 0: jx1 pairs jianfujishipin1.png with Abdominal0.mp4, and jx5
     * pairs jianfujishipin5.png with Abdominal4.mp4.
     */
    public List<JiaoXue> get() {
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://static.example/uploads/images/jianfujishipin1.png";
        jx1.url = "http://media.example/capacity/public/video/Abdominal0.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://static.example/uploads/images/jianfujishipin2.png";
        jx2.url = "http://media.example/capacity/public/video/Abdominal1.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://static.example/uploads/images/jianfujishipin3.png";
        jx3.url = "http://media.example/capacity/public/video/Abdominal2.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://static.example/uploads/images/jianfujishipin4.png";
        jx4.url = "http://media.example/capacity/public/video/Abdominal3.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://static.example/uploads/images/jianfujishipin5.png";
        jx5.url = "http://media.example/capacity/public/video/Abdominal4.mp4";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);
        list.add(jx2);
        list.add(jx3);
        list.add(jx4);
        list.add(jx5);
        return list;
    }
    /**
     * Builds four levels in ascending duration. For each level, time repeats the minutes in name,
     * and value repeats the count in des. For example, "5分钟" has time 5, and "50次" has value 50f.
     * These pairs are kept in step only by hand.
     */
    public ArrayList<Tiaozhan> getTiaozhan() {
        Tiaozhan tj1 = new Tiaozhan();
        tj1.name = "5分钟";
        tj1.img = "http://static.example/uploads/images/jianfujiyiguan.png";
        tj1.des = "50次";
        tj1.time = 5;
        tj1.value = 50f;
        // Five carousel images numbered 1 to 5. Their folder segment matches the level's time (5
        // here).
        tj1.pics = new String[]{
                "http://static.example/uploads/images/jianfuji/5/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/jianfuji/5/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/jianfuji/5/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/jianfuji/5/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/jianfuji/5/drawable-xhdpi/5.png"
        };
        Tiaozhan tj2 = new Tiaozhan();
        tj2.name = "10分钟";
        tj2.img = "http://static.example/uploads/images/jianfujierguan.png";
        tj2.des = "80次";
        tj2.time = 10;
        tj2.value = 80f;
        tj2.pics = new String[]{
                "http://static.example/uploads/images/jianfuji/10/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/jianfuji/10/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/jianfuji/10/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/jianfuji/10/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/jianfuji/10/drawable-xhdpi/5.png"
        };
        Tiaozhan tj3 = new Tiaozhan();
        tj3.name = "20分钟";
        tj3.img = "http://static.example/uploads/images/jianfujisanguan.png";
        tj3.des = "100次";
        tj3.time = 20;
        tj3.value = 100f;
        tj3.pics = new String[]{
                "http://static.example/uploads/images/jianfuji/20/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/jianfuji/20/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/jianfuji/20/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/jianfuji/20/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/jianfuji/20/drawable-xhdpi/5.png"
        };
        Tiaozhan tj4 = new Tiaozhan();
        tj4.name = "30分钟";
        tj4.img = "http://static.example/uploads/images/jianfujisiguan.png";
        tj4.des = "130次";
        tj4.time = 30;
        tj4.value = 130f;
        tj4.pics = new String[]{
                "http://static.example/uploads/images/jianfuji/30/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/jianfuji/30/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/jianfuji/30/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/jianfuji/30/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/jianfuji/30/drawable-xhdpi/5.png"
        };
        // The list order 5, 10, 20, 30 minutes is the order callers receive.
        ArrayList<Tiaozhan> list = new ArrayList<>();
        list.add(tj1);
        list.add(tj2);
        list.add(tj3);
        list.add(tj4);

        return list;
    }
}
