/*
 * Holds fixed course content for a second machine in the same shape as the other data class: a
 * class-wide cover image, per-instance summary and goal text, and two builders for video lessons
 * and timed challenges. All values are literals. Each builder call returns newly created objects,
 * so edits to one result never reach another. The builders share no state and have no required
 * call order.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;
import java.util.List;

public class Tabuji {


    /**
     * Static and not final, so it is one value shared by every instance and by anything that
     * assigns to it.
     */
    public static String FIRSTFRAME = "http://assets.example/uploads/images/videos/Stepper/Stepper_vio_big.png";

    /**
     * Chinese summary of the course parts and a caution to pace the exercise, kept per instance
     * alongside the goal text in mubiao.
     */
    public String gaikuo = "踏步机主要课程有基础运动、登山运动、上肢塑形、腿部锻炼等课程，踏步机是最具挑战的健身器材，踏步机能够使健身者不断重复攀爬楼梯的动作，既能增强心血管系统的功能，又能充分锻炼大腿和小腿肌肉。不过，体态臃肿或者刚刚接触踏步机的人进行剧烈锻炼往往会感觉筋疲力尽，所以大家要根据的自身的情况进行适当的控制，不要操之过急。";
    public String mubiao = "由易到难，掌握踏步机的运动要领";

    /**
     * Builds four lessons whose videos are numbered 0 to 3, but all four use the same image,
     * Stepper0. Because of this, the picture alone cannot tell the entries apart; only url
     * differs.
     */
    public List<JiaoXue> get(){
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://assets.example/uploads/images/videos/Stepper/Stepper0.png";
        jx1.url = "http://videos.example/capacity/public/video/Stepper0.mp4";

        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://assets.example/uploads/images/videos/Stepper/Stepper0.png";
        jx2.url = "http://videos.example/capacity/public/video/Stepper1.mp4";

        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://assets.example/uploads/images/videos/Stepper/Stepper0.png";
        jx3.url = "http://videos.example/capacity/public/video/Stepper2.mp4";

        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://assets.example/uploads/images/videos/Stepper/Stepper0.png";
        jx4.url = "http://videos.example/capacity/public/video/Stepper3.mp4";




        // Add order sets lesson order, which matches the numbering of the video files.
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);
        list.add(jx2);
        list.add(jx3);
        list.add(jx4);

        return list;
    }

    /**
     * Builds four challenges of 5, 10, 20 and 30 minutes. Here des counts steps, so value 500 is
     * shown as "500步", and name restates time, so 5 becomes "5分钟".
     */
    public ArrayList<Tiaozhan> getTiaozhan(){

        Tiaozhan tj1 = new Tiaozhan();
        tj1.name = "5分钟";
        tj1.img = "http://assets.example/uploads/images/tiaozhan/踏步机/drawable-xhdpi/yiguan.png";
        tj1.des = "500步";
        tj1.time = 5;
        tj1.value = 500;
        // Five image addresses whose folder name repeats the time value, 5 here, numbered 1 to 5.
        tj1.pics = new String[]{"http://assets.example/uploads/images/tabuji/5/drawable-xhdpi/1.png","http://assets.example/uploads/images/tabuji/5/drawable-xhdpi/2.png","http://assets.example/uploads/images/tabuji/5/drawable-xhdpi/3.png","http://assets.example/uploads/images/tabuji/5/drawable-xhdpi/4.png","http://assets.example/uploads/images/tabuji/5/drawable-xhdpi/5.png"};



        Tiaozhan tj2 = new Tiaozhan();
        tj2.name = "10分钟";
        tj2.img = "http://assets.example/uploads/images/tiaozhan/踏步机/drawable-xhdpi/erguan.png";
        tj2.des = "1000步";
        tj2.time = 10;
        tj2.value = 1000;
        tj2.pics = new String[]{"http://assets.example/uploads/images/tabuji/10/drawable-xhdpi/1.png","http://assets.example/uploads/images/tabuji/10/drawable-xhdpi/2.png","http://assets.example/uploads/images/tabuji/10/drawable-xhdpi/3.png","http://assets.example/uploads/images/tabuji/10/drawable-xhdpi/4.png","http://assets.example/uploads/images/tabuji/10/drawable-xhdpi/5.png"};




        Tiaozhan tj3 = new Tiaozhan();
        tj3.name = "20分钟";
        tj3.img = "http://assets.example/uploads/images/tiaozhan/踏步机/drawable-xhdpi/sanguan.png";
        tj3.des = "2000步";
        tj3.time = 20;
        tj3.value = 2000;
        tj3.pics = new String[]{"http://assets.example/uploads/images/tabuji/20/drawable-xhdpi/1.png","http://assets.example/uploads/images/tabuji/20/drawable-xhdpi/2.png","http://assets.example/uploads/images/tabuji/20/drawable-xhdpi/3.png","http://assets.example/uploads/images/tabuji/20/drawable-xhdpi/4.png","http://assets.example/uploads/images/tabuji/20/drawable-xhdpi/5.png"};


        Tiaozhan tj4 = new Tiaozhan();
        tj4.name = "30分钟";
        tj4.img = "http://assets.example/uploads/images/tiaozhan/踏步机/drawable-xhdpi/siguan.png";
        tj4.des = "4000步";
        tj4.time = 30;
        // The first three challenges run at 100 per minute (5→500, 10→1000, 20→2000), but 30
        // minutes gives 4000 rather than 3000. Because of this, value cannot be computed from
        // time.
        tj4.value = 4000;
        tj4.pics = new String[]{"http://assets.example/uploads/images/tabuji/30/drawable-xhdpi/1.png","http://assets.example/uploads/images/tabuji/30/drawable-xhdpi/2.png","http://assets.example/uploads/images/tabuji/30/drawable-xhdpi/3.png","http://assets.example/uploads/images/tabuji/30/drawable-xhdpi/4.png","http://assets.example/uploads/images/tabuji/30/drawable-xhdpi/5.png"};




        // Returned as a new ArrayList in ascending order of time.
        ArrayList<Tiaozhan> list = new ArrayList<>();

        list.add(tj1);
        list.add(tj2);
        list.add(tj3);
        list.add(tj4);
        return list;

    }


}
