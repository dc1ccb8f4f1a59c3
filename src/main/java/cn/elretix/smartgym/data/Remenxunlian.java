/*
 * Builds a fixed list of three Bean entries, each holding an image, a name, a video address, a
 * time label and an id. The ids run 0, 3, 7 and are not list positions.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;

public class Remenxunlian {
    public ArrayList<Remenxunlian.Bean> get(){

        ArrayList<Remenxunlian.Bean> list = new ArrayList<>();
        Bean bean1 = new Bean();
        bean1.image = "http://images.gymapp.example/uploads/images/yujia1.png";
        bean1.name = "阴瑜伽初级训练";
        bean1.url = "http://video.gymapp.example/capacity/public/video/Yoga10.mp4";
        // A text label that joins a #tag with a duration written as minutes' seconds''. It is not
        // a number, so code that needs the duration has to parse it.
        bean1.time = "#腹肌 / 5' 04''";
        bean1.id = 0;

        Bean bean2 = new Bean();
        bean2.image = "http://images.gymapp.example/uploads/images/yujia2.png";
        bean2.name = "哈达瑜伽进阶训练";
        bean2.url = "http://video.gymapp.example/capacity/public/video/Yoga40.mp4";
        bean2.time = "#腰肌 / 6' 30''";
        bean2.id = 3;

        Bean bean3 = new Bean();
        bean3.image = "http://images.gymapp.example/uploads/images/yujia3.png";
        bean3.name = "火箭瑜伽专业训练";
        bean3.url = "http://video.gymapp.example/capacity/public/video/Yoga80.mp4";
        bean3.time = "#全身 / 5' 50''";
        bean3.id = 7;
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        return  list;
    }
    /**
     * A non-static inner class, so every Bean needs an enclosing Remenxunlian; get() supplies this
     * implicitly.
     */
    public class Bean{
        public String image;
        public String name;
        public String url;
        public String time;
        public int id;
    }
}
