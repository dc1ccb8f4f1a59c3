/*
 * Supplies fixed content for the rowing-machine screens: an introduction text, a training goal, a
 * cover image URL, one tutorial video entry and four timed challenge levels. All data is
 * hard-coded. get and getTiaozhan build new objects and a new list on every call, so nothing is
 * shared between calls except the static FIRSTFRAME. Each challenge is a Tiaozhan whose name,
 * time, des and value describe the same target in different forms, plus a badge image and five
 * carousel images.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;
import java.util.List;

public class Huachuanji {
    /**
     * Adjacent literals joined with + are folded into a single string at compile time. The field
     * is public and non-final, so a caller can overwrite it on one instance without affecting
     * others.
     */
    public String gaikuo = "划船机是以训练为目的，用来模拟水上赛艇运动的机器，室内赛艇比赛已经" +
            "成为一项专业的比赛。划船器对腿部、腰部、上肢、胸部、背部的肌肉增强有较好的作用。" +
            "每划一次，上肢、下肢、腰腹部、背部在过程中都会完成一次完整的收缩与伸展，可以达到" +
            "一个全身肌肉有氧练习效果。尤其对腰腹部和上臂部脂肪较多的人群，划船器运动给您带来" +
            "意想不到的塑身效果。";
    public String mubiao = "熟练使用划船机的各个运动方式，锻炼全身肌肉 ";

    /**
     * Static and non-final: one assignment anywhere changes the value seen through every instance.
     */
    public static String FIRSTFRAME = "http://static.example/uploads/images/videos/Treadmill/Treadmill_vio_big.png";
    /**
     * Returns a new ArrayList holding one JiaoXue that pairs a thumbnail (img) with its video
     * (url). Callers may add to or reorder the result freely, because the next call builds a fresh
     * list.
     */
    public List<JiaoXue> get() {
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://static.example/uploads/images/paobujishipin.png";
        jx1.url = "http://media.example/capacity/public/video/RowingMachine0.mp4";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);
        return list;
    }
    /**
     * Builds four Tiaozhan levels in ascending duration. For each level, time is the minute count
     * shown in name, and value is the number shown in des. For example, "10分钟" has time 10, and
     * "0.4km" has value 0.4f. Nothing derives one field from another, so an edit to a label must
     * be repeated in the matching numeric field.
     */
    public ArrayList<Tiaozhan> getTiaozhan() {
        Tiaozhan tj1 = new Tiaozhan();
        tj1.name = "10分钟";
        tj1.img = "http://static.example/uploads/images/rowing/%E5%88%92%E8%88%B9%E6%9C%BA-%E6%8C%91%E6%88%98%E5%85%B3%E5%8D%A1/drawable-xhdpi/yiguan.png";
        tj1.des = "0.4km";
        tj1.time = 10;
        tj1.value = 0.4f;
        // Five carousel images numbered 1 to 5. Their folder segment (10 here) matches the level's
        // time.
        tj1.pics = new String[] {
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/10/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/10/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/10/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/10/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/10/drawable-xhdpi/5.png"
        };

        Tiaozhan tj2 = new Tiaozhan();
        tj2.name = "20分钟";
        tj2.img = "http://static.example/uploads/images/rowing/%E5%88%92%E8%88%B9%E6%9C%BA-%E6%8C%91%E6%88%98%E5%85%B3%E5%8D%A1/drawable-xhdpi/erguan.png";
        tj2.des = "0.8km";
        tj2.time = 20;
        tj2.value = 0.8f;
        tj2.pics = new String[]{
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/20/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/20/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/20/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/20/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/20/drawable-xhdpi/5.png"
        };

        Tiaozhan tj3 = new Tiaozhan();
        tj3.name = "30分钟";
        tj3.img = "http://static.example/uploads/images/rowing/%E5%88%92%E8%88%B9%E6%9C%BA-%E6%8C%91%E6%88%98%E5%85%B3%E5%8D%A1/drawable-xhdpi/sanguan.png";
        tj3.des = "1.6km";
        tj3.time = 30;
        tj3.value = 1.6f;
        // Same layout as the earlier levels, with the folder segment 30 matching time 30.
        tj3.pics = new String[]{
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/30/drawable-xhdpi/1.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/30/drawable-xhdpi/2.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/30/drawable-xhdpi/3.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/30/drawable-xhdpi/4.png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/30/drawable-xhdpi/5.png"
        };

        Tiaozhan tj4 = new Tiaozhan();
        tj4.name = "60分钟";
        tj4.img = "http://static.example/uploads/images/rowing/%E5%88%92%E8%88%B9%E6%9C%BA-%E6%8C%91%E6%88%98%E5%85%B3%E5%8D%A1/drawable-xhdpi/siguan.png";
        tj4.des = "3km";
        tj4.time = 60;
        tj4.value = 3.0f;
        // The number in each URL is appended with String.valueOf, so the results match the literal
        // "…/1.png" form used by the other levels. The trailing comma after the fifth element is
        // legal in a Java array initializer and adds no element, so pics still has length 5.
        tj4.pics = new String[]{
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/60/drawable-xhdpi/"+String.valueOf(1)+".png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/60/drawable-xhdpi/"+String.valueOf(2)+".png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/60/drawable-xhdpi/"+String.valueOf(3)+".png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/60/drawable-xhdpi/"+String.valueOf(4)+".png",
                "http://static.example/uploads/images/rowing/%e5%88%92%e8%88%b9%e6%9c%ba-%e6%8c%91%e6%88%98%e8%bd%ae%e6%92%ad/60/drawable-xhdpi/"+String.valueOf(5)+".png",
        };

        // Insertion order is the order callers receive: 10, 20, 30, then 60 minutes.
        ArrayList<Tiaozhan> list = new ArrayList<>();
        list.add(tj1);
        list.add(tj2);
        list.add(tj3);
        list.add(tj4);

        return list;
    }
}
