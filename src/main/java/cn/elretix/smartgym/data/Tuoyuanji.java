/*
 * Has the same shape as the rope content, but with the elliptical's image folders and step counts,
 * and the list is rebuilt on every call.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;

/**
 * Fixed content for the elliptical trainer: the first frame of its video and its timed challenges.
 */
public class Tuoyuanji {

    public static String FIRSTFRAME = "http://static.example/uploads/images/videos/Elliptical/Elliptical_vio_big.png";

    /**
     * Four challenges in rising time order; value is the step count named in des.
     */
    public ArrayList<Tiaozhan> getTiaozhan() {
        ArrayList<Tiaozhan> list = new ArrayList<>();
        // Steps stay at 100 per minute at every level: 500/5, 1000/10, 2000/20 and 3000/30.
        list.add(tiaozhan(5, 500, "yiguan"));
        list.add(tiaozhan(10, 1000, "erguan"));
        list.add(tiaozhan(20, 2000, "sanguan"));
        list.add(tiaozhan(30, 3000, "siguan"));
        return list;
    }

    /**
     * For time 10, count 1000 and "erguan", name is "10分钟", des is "1000步" and img ends in
     * tuoyuanji/drawable-xhdpi/erguan.png. The five pics lie under
     * .../tuoyuanji/10/drawable-xhdpi/.
     */
    private Tiaozhan tiaozhan(int time, int count, String img) {
        Tiaozhan tj = new Tiaozhan();
        tj.name = time + "分钟";
        tj.img = "http://static.example/uploads/images/tiaozhan/tuoyuanji/drawable-xhdpi/" + img + ".png";
        tj.des = count + "步";
        tj.time = time;
        tj.value = count;
        tj.pics = new String[5];
        for (int i = 0; i < 5; i++) {
            tj.pics[i] = "http://static.example/uploads/images/tuoyuanji/" + time + "/drawable-xhdpi/" + (i + 1) + ".png";
        }
        return tj;
    }
}
