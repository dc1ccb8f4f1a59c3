/*
 * Supplies fixed catalog data for one piece of equipment, kept in code rather than loaded from
 * anywhere. A static image address and two text fields sit next to two builder methods. get()
 * returns eight JiaoXue entries, each pairing an image with a video. getTiaozhan() returns four
 * Tiaozhan entries with rising time and value, each carrying five picture addresses. Neither
 * method reads any field or keeps state, and each call builds new objects, so a caller can change
 * what it gets back without affecting later calls.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;
import java.util.List;

public class Paxingji {

    /**
     * Static, so it can be read without creating a Paxingji. It points into the same SmartPig
     * folder as the per-entry images in get().
     */
    public static String FIRSTFRAME = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig_vio_big.png";
    /**
     * Instance text set when the object is built; neither method in this class reads it or mubiao.
     */
    public String gaikuo = "爬行机一种新的健身方式，他不同于传统的健身器械，爬行运动更有助于人体在运动的时候，血液在脑部的回流，可以改善大脑的血液循环，训练过程中，全身部位都能得到锻炼，特别是腰部、胸部、手臂和腿部等。本课程主要有产品介绍、热身运动、上肢运动、游泳运动、腰部运动、腹部运动、复合型俯卧撑、水平运动等课程。";
    public String mubiao = "熟练使用爬行机的各个功能，研究新的锻炼方式";

    /**
     * Each entry's image and video names share one index suffix: jx1 pairs SmartPig0.png with
     * SmartPig0.mp4, up to jx8 with suffix 7. To add an entry, keep the image and video suffixes
     * equal.
     */
    public List<JiaoXue> get(){
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig0.png";
        jx1.url = "http://video.gymapp.example/capacity/public/video/SmartPig0.mp4";

        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig1.png";
        jx2.url = "http://video.gymapp.example/capacity/public/video/SmartPig1.mp4";

        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig2.png";
        jx3.url = "http://video.gymapp.example/capacity/public/video/SmartPig2.mp4";

        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig3.png";
        jx4.url = "http://video.gymapp.example/capacity/public/video/SmartPig3.mp4";

        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig4.png";
        jx5.url = "http://video.gymapp.example/capacity/public/video/SmartPig4.mp4";

        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig5.png";
        jx6.url = "http://video.gymapp.example/capacity/public/video/SmartPig5.mp4";

        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig6.png";
        jx7.url = "http://video.gymapp.example/capacity/public/video/SmartPig6.mp4";

        JiaoXue jx8 = new JiaoXue();
        jx8.img = "http://images.gymapp.example/uploads/images/videos/SmartPig/SmartPig7.png";
        jx8.url = "http://video.gymapp.example/capacity/public/video/SmartPig7.mp4";


        // The add order sets the list order, so position i holds suffix i. The declared return
        // type is List, although an ArrayList is built.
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
     * The entries go in ascending time, and each time has a fixed value: 5 to 150, 10 to 200, 20
     * to 300, 30 to 400. name repeats the time with 分钟 and des repeats the value with 次, so
     * changing a number means changing its text as well.
     */
    public ArrayList<Tiaozhan> getTiaozhan(){
        Tiaozhan tj1 = new Tiaozhan();
        tj1.name = "5分钟";
        tj1.img = "http://images.gymapp.example/uploads/images/tiaozhan/爬行机/drawable-xhdpi/yiguan.png";
        tj1.des = "150次";
        tj1.time = 5;
        tj1.value = 150;
        // Five pictures numbered 1 to 5, in a folder named after this entry's time (5 here, 10 for
        // tj2). A new entry needs its own folder with the same numbering.
        tj1.pics = new String[]{"http://images.gymapp.example/uploads/images/paxingji/5/drawable-xhdpi/1.png",
                "http://images.gymapp.example/uploads/images/paxingji/5/drawable-xhdpi/2.png",
                "http://images.gymapp.example/uploads/images/paxingji/5/drawable-xhdpi/3.png",
                "http://images.gymapp.example/uploads/images/paxingji/5/drawable-xhdpi/4.png",
                "http://images.gymapp.example/uploads/images/paxingji/5/drawable-xhdpi/5.png"};

        Tiaozhan tj2 = new Tiaozhan();
        tj2.name = "10分钟";
        tj2.img = "http://images.gymapp.example/uploads/images/tiaozhan/爬行机/drawable-xhdpi/erguan.png";
        tj2.des = "200次";
        tj2.time = 10;
        tj2.value = 200;
        tj2.pics = new String[]{"http://images.gymapp.example/uploads/images/paxingji/10/drawable-xhdpi/1.png",
                "http://images.gymapp.example/uploads/images/paxingji/10/drawable-xhdpi/2.png",
                "http://images.gymapp.example/uploads/images/paxingji/10/drawable-xhdpi/3.png",
                "http://images.gymapp.example/uploads/images/paxingji/10/drawable-xhdpi/4.png",
                "http://images.gymapp.example/uploads/images/paxingji/10/drawable-xhdpi/5.png"};

        Tiaozhan tj3 = new Tiaozhan();
        tj3.name = "20分钟";
        tj3.img = "http://images.gymapp.example/uploads/images/tiaozhan/爬行机/drawable-xhdpi/sanguan.png";
        tj3.des = "300次";
        tj3.time = 20;
        tj3.value = 300;
        tj3.pics = new String[]{"http://images.gymapp.example/uploads/images/paxingji/20/drawable-xhdpi/1.png",
                "http://images.gymapp.example/uploads/images/paxingji/20/drawable-xhdpi/2.png",
                "http://images.gymapp.example/uploads/images/paxingji/20/drawable-xhdpi/3.png",
                "http://images.gymapp.example/uploads/images/paxingji/20/drawable-xhdpi/4.png",
                "http://images.gymapp.example/uploads/images/paxingji/20/drawable-xhdpi/5.png"};

        Tiaozhan tj4 = new Tiaozhan();
        tj4.name = "30分钟";
        tj4.img = "http://images.gymapp.example/uploads/images/tiaozhan/爬行机/drawable-xhdpi/siguan.png";
        tj4.des = "400次";
        tj4.time = 30;
        tj4.value = 400;
        tj4.pics = new String[]{"http://images.gymapp.example/uploads/images/paxingji/30/drawable-xhdpi/1.png",
                "http://images.gymapp.example/uploads/images/paxingji/30/drawable-xhdpi/2.png",
                "http://images.gymapp.example/uploads/images/paxingji/30/drawable-xhdpi/3.png",
                "http://images.gymapp.example/uploads/images/paxingji/30/drawable-xhdpi/4.png",
                "http://images.gymapp.example/uploads/images/paxingji/30/drawable-xhdpi/5.png"};

        // Unlike get(), this method is declared to return ArrayList, so callers can depend on that
        // concrete type.
        ArrayList<Tiaozhan> list = new ArrayList<>();
        list.add(tj1);
        list.add(tj2);
        list.add(tj3);
        list.add(tj4);
        return list;
    }
}
