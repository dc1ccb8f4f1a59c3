/*
 * Holds fixed content for a dumbbell course, going by its text and media paths: a static
 * cover-frame URL, a summary and a goal text, four teaching videos, and four timed challenges.
 * Both getters build new objects and a new list on every call, so callers may modify a result
 * without affecting later calls. The order of the add calls is the only ordering applied to either
 * list.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;
import java.util.List;

public class Yaobaiyaling {

    /**
     * Static and not final, so one value is shared by every instance and any code may reassign it;
     * the two text fields below, by contrast, belong to each instance.
     */
    public static String FIRSTFRAME="http://static.example/uploads/images/videos/Dumbbell/Dumbbell_vio_big.png";

    public String gaikuo="摇摆哑铃每天6分钟即可全身锻炼，特别是锻炼二头肌（上臂）、三头肌（掰掰肉）、肩膀及胸部等上半身线条。本课程有著名的6分钟奇迹教学，并新增摇摆哑铃趣味教学，开发哑铃的更多作用。";
    public String mubiao="每天坚持按6分钟课程训练";

    /**
     * Declared to return List though it builds an ArrayList; each thumbnail file number runs one
     * above its video's number, so yalingshipin1 pairs with Dumbbell0 and so on through
     * yalingshipin4 with Dumbbell3.
     */
    public List<JiaoXue> get() {
        JiaoXue video1 = new JiaoXue();
        video1.img = "http://static.example/uploads/images/yalingshipin1.png";
        video1.url = "http://media.example/capacity/public/video/Dumbbell0.mp4";
        JiaoXue video2 = new JiaoXue();
        video2.img = "http://static.example/uploads/images/yalingshipin2.png";
        video2.url = "http://media.example/capacity/public/video/Dumbbell1.mp4";
        JiaoXue video3 = new JiaoXue();
        video3.img = "http://static.example/uploads/images/yalingshipin3.png";
        video3.url = "http://media.example/capacity/public/video/Dumbbell2.mp4";
        JiaoXue video4 = new JiaoXue();
        video4.img = "http://static.example/uploads/images/yalingshipin4.png";
        video4.url = "http://media.example/capacity/public/video/Dumbbell3.mp4";
        ArrayList<JiaoXue> jiaoXueArrayList = new ArrayList<>();
        jiaoXueArrayList.add(video1);
        jiaoXueArrayList.add(video2);
        jiaoXueArrayList.add(video3);
        jiaoXueArrayList.add(video4);
        return jiaoXueArrayList;
    }

    public ArrayList<Tiaozhan> getTiaozhan() {
        // In every challenge name repeats time as text and des repeats value as text, so a change
        // to one must be mirrored in the other; the implied rate is 140 per minute for 5 and 10
        // minutes (700/5, 1400/10) but 125 for 20 and about 133 for 30.
        Tiaozhan challenge1 = new Tiaozhan();
        challenge1.name = "5分钟";
        challenge1.img ="http://static.example/uploads/images/yalingyiguan.png";
        challenge1.des = "700次";
        challenge1.time = 5;
        challenge1.value = 700;
        // Five frame URLs per challenge, numbered 1 to 5 under a folder named after the
        // challenge's minutes, so a new duration needs its own folder of the same shape.
        challenge1.pics = new String[]{
                "http://static.example/uploads/images/yaling/5/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/yaling/5/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/yaling/5/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/yaling/5/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/yaling/5/drawable-xhdpi/5.png"};
        Tiaozhan challenge2 = new Tiaozhan();
        challenge2.name = "10分钟";
        challenge2.img = "http://static.example/uploads/images/yalingerguan.png";
        challenge2.des = "1400次";
        challenge2.time = 10;
        challenge2.value = 1400;
        challenge2.pics = new String[]{
                "http://static.example/uploads/images/yaling/10/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/yaling/10/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/yaling/10/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/yaling/10/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/yaling/10/drawable-xhdpi/5.png"};
        Tiaozhan challenge3 = new Tiaozhan();
        challenge3.name = "20分钟";
        challenge3.img = "http://static.example/uploads/images/yalingsanguan.png";
        challenge3.des = "2500次";
        challenge3.time = 20;
        challenge3.value = 2500;
        challenge3.pics = new String[]{
                "http://static.example/uploads/images/yaling/20/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/yaling/20/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/yaling/20/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/yaling/20/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/yaling/20/drawable-xhdpi/5.png"};
        Tiaozhan challenge4 = new Tiaozhan();
        challenge4.name = "30分钟";
        challenge4.img = "http://static.example/uploads/images/yalingsiguan.png";
        challenge4.des = "4000次";
        challenge4.time = 30;
        challenge4.value = 4000;
        challenge4.pics = new String[]{
                "http://static.example/uploads/images/yaling/30/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/yaling/30/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/yaling/30/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/yaling/30/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/yaling/30/drawable-xhdpi/5.png"};
        // Added in ascending duration, 5, 10, 20 then 30 minutes, so index 0 is the shortest
        // challenge.
        ArrayList<Tiaozhan> tiaozhanArrayList = new ArrayList<>();
        tiaozhanArrayList.add(challenge1);
        tiaozhanArrayList.add(challenge2);
        tiaozhanArrayList.add(challenge3);
        tiaozhanArrayList.add(challenge4);
        return  tiaozhanArrayList;
    }

}
