/*
 * Returns two fixed course entries, the treadmill course first, each with id equal to its list
 * position.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;

/**
 * Recommended courses, built anew on each call, in the form of Remenxunlian.
 */
public class Tuijiankecheng {
    public ArrayList<Tuijiankecheng.Bean> get() {
        ArrayList<Tuijiankecheng.Bean> list = new ArrayList<>();
        Bean bean1 = new Bean();
        bean1.image = "http://images.gymapp.example/uploads/images/tuijian1.png";
        bean1.name = "跑步机入门训练";
        bean1.url = "http://video.gymapp.example/capacity/public/video/Treadmill0.mp4";
        // time holds display text (a body-area tag and a duration), not a number.
        bean1.time = "#全身 / 5' 00''";
        bean1.id = 0;

        Bean bean2 = new Bean();
        bean2.image = "http://images.gymapp.example/uploads/images/tuijian2.png";
        bean2.name = "摇摆哑铃六分钟";
        bean2.url = "http://video.gymapp.example/capacity/public/video/Dumbbell0.mp4";
        bean2.time = "#上肢 / 6' 00''";
        bean2.id = 1;
        list.add(bean1);
        list.add(bean2);
        return list;
    }

    /**
     * Not static, so each Bean holds a reference to the Tuijiankecheng that made it and can only
     * be created through one. Gson therefore cannot build it unaided.
     */
    public class Bean {
        public String image;
        public String name;
        public String url;
        public String time;
        public int id;
    }
}
