/*
 * Builds a fixed, in-memory catalogue of video courses. get returns eight yoga courses and getQita
 * returns four other workout courses, each as a Bean. Every call builds all objects afresh from
 * string literals, and the class has no fields, so calls share no state and can be made in any
 * order or repeated freely. Each private builder first creates its JiaoXue lessons, each with a
 * thumbnail in img and a clip in url. It then wraps them in a Bean together with the course's text
 * fields and two image addresses. The order of adds, in the public methods and inside each
 * builder, is the order callers receive.
 */
package cn.elretix.smartgym.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, so one instance can serve any number of get and getQita calls, and two
 * instances give equal data.
 */
public class Yujia {

    /**
     * Returns a new list of eight yoga Beans. The order comes from the calls below, not from the
     * order in which the builders are declared further down. Position also lines up with numbers
     * in the data. Index 0 (yin) uses first-frame image 1 and clips 10 to 14. Index 5 (anusala)
     * uses first-frame image 6 and clips 60 to 69.
     */
    public ArrayList<Bean> get(){
        ArrayList<Bean> list = new ArrayList<>();

        // Reordering these calls shifts the index of every later course, and the index then no
        // longer matches the course's first-frame and clip numbering.
        list.add(yin());
        list.add(yuansu());
        list.add(yinyang());
        list.add(hada());
        list.add(yunfu());
        list.add(anusala());
        list.add(asitangjia());
        list.add(huojian());
        return list;
    }

    // 阿奴萨拉
    private Bean anusala(){
        // Ten lessons, one JiaoXue each. Lesson k gets thumbnail k and clip 59 plus k. For
        // example, jx3 pairs thumbnail 3 with clip 62, and jx10 pairs thumbnail 10 with clip 69.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/anusalayujiashipin1.png";
        jx1.url = "http://video.example/capacity/public/video/Yoga60.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/anusalayujiashipin2.png";
        jx2.url = "http://video.example/capacity/public/video/Yoga61.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/anusalayujiashipin3.png";
        jx3.url = "http://video.example/capacity/public/video/Yoga62.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/anusalayujiashipin4.png";
        jx4.url = "http://video.example/capacity/public/video/Yoga63.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/anusalayujiashipin5.png";
        jx5.url = "http://video.example/capacity/public/video/Yoga64.mp4";
        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/anusalayujiashipin6.png";
        jx6.url = "http://video.example/capacity/public/video/Yoga65.mp4";
        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/anusalayujiashipin7.png";
        jx7.url = "http://video.example/capacity/public/video/Yoga66.mp4";
        JiaoXue jx8 = new JiaoXue();
        jx8.img = "http://images.example/uploads/images/anusalayujiashipin8.png";
        jx8.url = "http://video.example/capacity/public/video/Yoga67.mp4";
        JiaoXue jx9 = new JiaoXue();
        jx9.img = "http://images.example/uploads/images/anusalayujiashipin9.png";
        jx9.url = "http://video.example/capacity/public/video/Yoga68.mp4";
        JiaoXue jx10 = new JiaoXue();
        jx10.img = "http://images.example/uploads/images/anusalayujiashipin10.png";
        jx10.url = "http://video.example/capacity/public/video/Yoga69.mp4";

        // The Bean is made once all lessons exist. Its img is a course-level picture, separate
        // from the per-lesson thumbnails set above.
        Bean b1 = new Bean();
        b1.img = "http://images.example/uploads/images/anusalayujiajiaolian.png";
        // Lessons are added in numeric order, so list index i holds jx(i+1), and callers see
        // lessons in this order.
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        list.add(jx6);list.add(jx7);list.add(jx8);list.add(jx9);list.add(jx10);
        // The Bean stores this list object itself. Each call to get therefore produces separate,
        // mutable lesson lists that no other call shares.
        b1.videos = list;
        // Every operand of + is a literal, so Java folds the pieces into one constant string at
        // compile time. No separator is inserted where they meet.
        b1.gaikuo = "阿奴萨拉瑜伽注重人体正确的摆放，生理结构，骨胳肌肉的功能等，强调体位动作的精准，" +
                "到位，讲究身心放空。本课程由资深瑜伽达人Oliver讲解和示范阿奴萨拉瑜伽的整套动作，让你领略阿奴萨拉瑜伽的精髓和魅力。";
        b1.mubiao = "学习阿奴萨拉瑜伽动作";
        b1.name = "阿奴萨拉瑜伽";
        // First-frame number 6 matches this course's sixth place, index 5, in the list from get.
        b1.firstFrame = "http://images.example/uploads/images/videos/Yoga/Yoga6_vio_big.png";
        return b1;
    }

    // 阿斯唐加
    private Bean asitangjia() {
        // Eight lessons. Lesson k pairs thumbnail k with clip 69 plus k, so jx1 gets clip 70 and
        // jx8 gets clip 77.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/asitangjiayujiashipin1.png";
        jx1.url = "http://video.example/capacity/public/video/Yoga70.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/asitangjiayujiashipin2.png";
        jx2.url = "http://video.example/capacity/public/video/Yoga71.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/asitangjiayujiashipin3.png";
        jx3.url = "http://video.example/capacity/public/video/Yoga72.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/asitangjiayujiashipin4.png";
        jx4.url = "http://video.example/capacity/public/video/Yoga73.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/asitangjiayujiashipin5.png";
        jx5.url = "http://video.example/capacity/public/video/Yoga74.mp4";
        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/asitangjiayujiashipin6.png";
        jx6.url = "http://video.example/capacity/public/video/Yoga75.mp4";
        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/asitangjiayujiashipin7.png";
        jx7.url = "http://video.example/capacity/public/video/Yoga76.mp4";
        JiaoXue jx8 = new JiaoXue();
        jx8.img = "http://images.example/uploads/images/asitangjiayujiashipin8.png";
        jx8.url = "http://video.example/capacity/public/video/Yoga77.mp4";

        Bean b1 = new Bean();
        b1.img = "http://images.example/uploads/images/asitangjiayujiajiaolian.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        // Adds jx1 to jx8 in order, so the stored list has size 8.
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        list.add(jx6);list.add(jx7);list.add(jx8);
        b1.videos = list;
        // Three literal pieces joined into one constant. Each new piece starts straight after the
        // previous full stop, with no space added.
        b1.gaikuo = "阿斯汤加瑜伽，是国际上最为古老和流行的一种哈他瑜伽的练习风格，强调体位练习中“三把锁”的应用，" +
                "即喉咙、肚脐、会阴相结合，侧重于力量、柔韧性、耐力的培养锻炼，尤其是力量和耐力，是各类瑜伽中运动强度比较大的一种。" +
                "希望大家在练习过程中做到动作与呼吸的频率协调一致，充分享受该瑜伽体式蕴含的益处。";
        b1.mubiao = "学习阿斯汤加瑜伽的动作";
        b1.name = "阿斯汤加瑜伽";
        // First-frame number 7 matches this course's index 6 in get.
        b1.firstFrame = "http://images.example/uploads/images/videos/Yoga/Yoga7_vio_big.png";
        return b1;
    }

    // 火箭瑜伽
    private Bean huojian() {
        // Six lessons with clips 80 to 85. The variable names run jx1 to jx4, then jx6 and jx7.
        // The thumbnail numbers follow the names while the clip numbers stay consecutive, so jx6
        // pairs thumbnail 6 with clip 84 and jx7 pairs thumbnail 7 with clip 85.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/huojianyujiashipin1.png";
        jx1.url = "http://video.example/capacity/public/video/Yoga80.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/huojianyujiashipin2.png";
        jx2.url = "http://video.example/capacity/public/video/Yoga81.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/huojianyujiashipin3.png";
        jx3.url = "http://video.example/capacity/public/video/Yoga82.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/huojianyujiashipin4.png";
        jx4.url = "http://video.example/capacity/public/video/Yoga83.mp4";
        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/huojianyujiashipin6.png";
        jx6.url = "http://video.example/capacity/public/video/Yoga84.mp4";
        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/huojianyujiashipin7.png";
        jx7.url = "http://video.example/capacity/public/video/Yoga85.mp4";

        Bean b1 = new Bean();
        b1.img = "http://images.example/uploads/images/huojianyujiajiaolian.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        // Five adds here plus one on the next line give six entries. Index 4 holds jx6 and index 5
        // holds jx7, so the names do not give the positions.
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx6);
        list.add(jx7);
        b1.videos = list;
        // The second and third pieces begin with a space, so the joined text has a space between
        // those sentences.
        b1.gaikuo = "本次课程是由Nora老师教授的火箭瑜伽练习，火箭瑜伽对练习者来说需要更高的力量与技巧，当中有很多腿部的力量动作以及手臂倒立动作，甚至是强劲的后弯体式。" +
                " 在练习完火箭瑜伽后，自身的瑜伽体式会有一个突飞猛进的提升，所以被称为火箭瑜伽。" +
                " 坚持火箭人式下来，将对髋部、腹部和后背有一个更好的认识。同样的，通过这种来自身体的感觉，并将其运用到其他姿势中，你的稳定性和理解力都将得到提升。喜欢挑战的瑜伽爱好者不妨一试。";
        b1.mubiao = "通过火箭瑜伽的练习增加自身稳定性及提升瑜伽体式熟练度";
        b1.name = "火箭瑜伽";
        // First-frame number 8 matches this course's last place, index 7, in get.
        b1.firstFrame = "http://images.example/uploads/images/videos/Yoga/Yoga8_vio_big.png";
        return b1;
    }

    //哈达瑜伽
    private Bean hada() {
        // Eight lessons. Lesson k pairs thumbnail k with clip 39 plus k, from jx1 with clip 40 to
        // jx8 with clip 47.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/hadayujiashipin1.png";
        jx1.url = "http://video.example/capacity/public/video/Yoga40.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/hadayujiashipin2.png";
        jx2.url = "http://video.example/capacity/public/video/Yoga41.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/hadayujiashipin3.png";
        jx3.url = "http://video.example/capacity/public/video/Yoga42.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/hadayujiashipin4.png";
        jx4.url = "http://video.example/capacity/public/video/Yoga43.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/hadayujiashipin5.png";
        jx5.url = "http://video.example/capacity/public/video/Yoga44.mp4";
        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/hadayujiashipin6.png";
        jx6.url = "http://video.example/capacity/public/video/Yoga45.mp4";
        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/hadayujiashipin7.png";
        jx7.url = "http://video.example/capacity/public/video/Yoga46.mp4";
        JiaoXue jx8 = new JiaoXue();
        jx8.img = "http://images.example/uploads/images/hadayujiashipin8.png";
        jx8.url = "http://video.example/capacity/public/video/Yoga47.mp4";

        Bean b1 = new Bean();
        b1.img = "http://images.example/uploads/images/hadayujiajiaolian.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        list.add(jx6);list.add(jx7);list.add(jx8);
        b1.videos = list;
        // Two literal pieces. The second begins with a space, which ends up between the two
        // sentences in the stored text.
        b1.gaikuo = "本课程由Mia老师主讲哈达瑜伽（Hatha Yoga）的锻炼方法。 Ha在是太阳的意思，而tha是月亮的意思，哈达的意思就是太阳和月亮相互交汇的能量。" +
                " 在瑜伽经里面，我们身体左侧代表阳（即“哈”），有一条阳的经络，右侧代表阴（即”达“），有一条阴的经络，当两根经络在瑜伽练习时相互交汇，人体也达到身心意合一，这便是哈达瑜伽的用意。";
        b1.mubiao = "通过哈达瑜伽练习达到身心平稳宁静放松的状态";
        b1.name = "哈达瑜伽";
        // First-frame number 4 matches this course's index 3 in get.
        b1.firstFrame = "http://images.example/uploads/images/videos/Yoga/Yoga4_vio_big.png";
        return b1;
    }

    // 阴阳瑜伽
    private Bean yinyang(){
        // Eleven lessons, the most of any course here. jx1 to jx9 pair thumbnail k with clip 29
        // plus k, for example jx9 with clip 38. jx10 and jx11 take the literals written for them
        // below.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/yinyangyujiashipin1.png";
        jx1.url = "http://video.example/capacity/public/video/Yoga30.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/yinyangyujiashipin2.png";
        jx2.url = "http://video.example/capacity/public/video/Yoga31.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/yinyangyujiashipin3.png";
        jx3.url = "http://video.example/capacity/public/video/Yoga32.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/yinyangyujiashipin4.png";
        jx4.url = "http://video.example/capacity/public/video/Yoga33.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/yinyangyujiashipin5.png";
        jx5.url = "http://video.example/capacity/public/video/Yoga34.mp4";
        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/yinyangyujiashipin6.png";
        jx6.url = "http://video.example/capacity/public/video/Yoga35.mp4";
        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/yinyangyujiashipin7.png";
        jx7.url = "http://video.example/capacity/public/video/Yoga36.mp4";
        JiaoXue jx8 = new JiaoXue();
        jx8.img = "http://images.example/uploads/images/yinyangyujiashipin8.png";
        jx8.url = "http://video.example/capacity/public/video/Yoga37.mp4";
        JiaoXue jx9 = new JiaoXue();
        jx9.img = "http://images.example/uploads/images/yinyangyujiashipin9.png";
        jx9.url = "http://video.example/capacity/public/video/Yoga38.mp4";
        JiaoXue jx10 = new JiaoXue();
        jx10.img = "http://images.example/uploads/images/yinyangyujiashipin0.png";
        jx10.url = "http://video.example/capacity/public/video/Yoga39.mp4";
        JiaoXue jx11 = new JiaoXue();
        jx11.img = "http://images.example/uploads/images/yinyangyujiashipin0.png";
        jx11.url = "http://video.example/capacity/public/video/Yoga310.mp4";

        Bean bean = new Bean();
        bean.img = "http://images.example/uploads/images/yinyangyujiajiaolian.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        // Eleven adds across three lines, in name order, so index 10 holds jx11.
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        list.add(jx6);list.add(jx7);list.add(jx8);list.add(jx9);list.add(jx10);
        list.add(jx11);
        bean.videos = list;
        // A single literal, so no joining is involved.
        bean.gaikuo = "所谓阴阳瑜伽是讲究阴阳平和，缓慢有力，动中有静，静中有动，是瑜珈中的太极。在本课程中，南美瑜伽导师Mateo将示范阴阳瑜伽的整套动作，教你如何寻找“力量与舒适”、“稳定与自如”的中间点，体验阴阳瑜伽带来的身心平衡。";
        bean.mubiao = "学习阴阳瑜伽动作，体验身心平衡";
        bean.name = "阴阳瑜伽";
        // First-frame number 3 matches this course's index 2 in get.
        bean.firstFrame = "http://images.example/uploads/images/videos/Yoga/Yoga3_vio_big.png";
        return bean;
    }

    // 孕妇瑜伽
    private Bean yunfu(){
        // Seven lessons. Lesson k pairs thumbnail k with clip 49 plus k, so jx1 gets clip 50 and
        // jx7 gets clip 56.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/yunfuyujiashipin1.png";
        jx1.url = "http://video.example/capacity/public/video/Yoga50.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/yunfuyujiashipin2.png";
        jx2.url = "http://video.example/capacity/public/video/Yoga51.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/yunfuyujiashipin3.png";
        jx3.url = "http://video.example/capacity/public/video/Yoga52.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/yunfuyujiashipin4.png";
        jx4.url = "http://video.example/capacity/public/video/Yoga53.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/yunfuyujiashipin5.png";
        jx5.url = "http://video.example/capacity/public/video/Yoga54.mp4";
        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/yunfuyujiashipin6.png";
        jx6.url = "http://video.example/capacity/public/video/Yoga55.mp4";
        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/yunfuyujiashipin7.png";
        jx7.url = "http://video.example/capacity/public/video/Yoga56.mp4";

        Bean bean = new Bean();
        bean.img = "http://images.example/uploads/images/yunfuyujiajiaolian.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        list.add(jx6);list.add(jx7);
        bean.videos = list;
        // Three constant pieces joined with nothing between them into one text.
        bean.gaikuo = "孕妇瑜伽对准妈妈们怀孕期间的情绪以及荷尔蒙的调节有着意想不到的作用。" +
                "本课程将由Iris老师教准妈妈一套非常实用的孕妇瑜伽，从呼吸到各个部位的动作都详细地为你讲解示范，让准妈妈们有一个健康的怀孕期。" +
                "不过，各位准妈妈们请一定注意，请务必咨询医生以确保自己的身体状态能够练习，另外建议怀孕16周以后的准妈妈们才可以进行孕妇瑜伽的练习。";
        bean.mubiao = "学习孕妇瑜伽动作";
        bean.name = "孕妇瑜伽";
        // First-frame number 5 matches this course's index 4 in get.
        bean.firstFrame = "http://images.example/uploads/images/videos/Yoga/Yoga5_vio_big.png";
        return bean;
    }

    // 元素瑜伽
    private Bean yuansu(){
        // Eight lessons. Lesson k pairs thumbnail k with clip 19 plus k, from jx1 with clip 20 to
        // jx8 with clip 27.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/yuansuyujiashipin1.png";
        jx1.url = "http://video.example/capacity/public/video/Yoga20.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/yuansuyujiashipin2.png";
        jx2.url = "http://video.example/capacity/public/video/Yoga21.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/yuansuyujiashipin3.png";
        jx3.url = "http://video.example/capacity/public/video/Yoga22.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/yuansuyujiashipin4.png";
        jx4.url = "http://video.example/capacity/public/video/Yoga23.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/yuansuyujiashipin5.png";
        jx5.url = "http://video.example/capacity/public/video/Yoga24.mp4";
        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/yuansuyujiashipin6.png";
        jx6.url = "http://video.example/capacity/public/video/Yoga25.mp4";
        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/yuansuyujiashipin7.png";
        jx7.url = "http://video.example/capacity/public/video/Yoga26.mp4";
        JiaoXue jx8 = new JiaoXue();
        jx8.img = "http://images.example/uploads/images/yuansuyujiashipin8.png";
        jx8.url = "http://video.example/capacity/public/video/Yoga27.mp4";

        Bean bean = new Bean();
        bean.img = "http://images.example/uploads/images/yuansuyujiajiaolian.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        list.add(jx6);list.add(jx7);list.add(jx8);
        bean.videos = list;
        // Three literal pieces folded into one constant string, joined without separators.
        bean.gaikuo = "本课程由上海资深瑜伽师Nora教你元素瑜伽，它是比较基础的练习，" +
                "本套瑜伽动作融入了大地、风、水等元素进行练习，比方说，你身体的骨骼就是大地，你的动作的呼吸就是风，在揉动的时候还要加上水的柔和感，" +
                "所以整个体式和你的身心在一种平衡的状态，相信训练过后将会给你带来意想不到的效果。";
        bean.mubiao = "学习元素瑜伽动作，领悟元素的意义";
        bean.name = "元素瑜伽";
        // First-frame number 2 matches this course's index 1 in get.
        bean.firstFrame = "http://images.example/uploads/images/videos/Yoga/Yoga2_vio_big.png";
        return bean;
    }

    // 阴瑜伽
    private Bean yin() {
        // Five lessons, the fewest among the yoga courses. Lesson k pairs thumbnail k with clip 9
        // plus k, so jx5 gets clip 14.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/yinyujiashipin1.png";
        jx1.url = "http://video.example/capacity/public/video/Yoga10.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/yinyujiashipin2.png";
        jx2.url = "http://video.example/capacity/public/video/Yoga11.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/yinyujiashipin3.png";
        jx3.url = "http://video.example/capacity/public/video/Yoga12.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/yinyujiashipin4.png";
        jx4.url = "http://video.example/capacity/public/video/Yoga13.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/yinyujiashipin5.png";
        jx5.url = "http://video.example/capacity/public/video/Yoga14.mp4";

        Bean bean = new Bean();
        bean.img = "http://images.example/uploads/images/yinyujiajiaolian.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        bean.videos = list;
        // Three literal pieces joined with no separator into one constant.
        bean.gaikuo = "你知道阴瑜伽是什么吗？阴瑜伽是在瑜伽修习的基础糅合中国道教和武术的精粹，阴瑜伽强调的是整个身体的放松，清空一切杂念并结合缓慢自然的呼吸，" +
                "长时间的动作保持，在肌肉完全放松的状态下锻炼骨骼及其结缔组织、调节神经系统、增强耐力以达到身心合一的境界。" +
                "在本门课程中，美女Iris老师将给你带来阴瑜伽的一系列动作的指导和示范，让你深切体会阴瑜伽的魅力和愉悦。";
        bean.mubiao = "了解阴瑜伽并学习阴瑜伽的一系列动作";
        bean.name = "阴瑜伽";
        // First-frame number 1 matches this course's first place, index 0, in get.
        bean.firstFrame = "http://images.example/uploads/images/videos/Yoga/Yoga1_vio_big.png";

        return bean;
    }

    /**
     * A plain holder with public, mutable fields and no constructor, so each field is null until a
     * builder sets it; every builder here sets all six. It is an inner (non-static) class, so each
     * Bean keeps a hidden reference to the Yujia that created it. Code outside this class needs an
     * existing Yujia instance to create one.
     */
    public class Bean{
        /**
         * Course title, set to the same text as the Chinese comment above the course's builder.
         */
        public String name;
        /**
         * Address of a large image whose file number follows the course's position in its list.
         * For example, yinyang sits at index 2 of get and uses number 3.
         */
        public String firstFrame;
        /**
         * The longest text field, several Chinese sentences, often built from joined literals.
         */
        public String gaikuo;
        /**
         * A short, one-line Chinese text set once per course.
         */
        public String mubiao;
        /**
         * Course-level image address, distinct from firstFrame and from the per-lesson thumbnails.
         */
        public String img;
        /**
         * Declared as List, but every builder stores a new ArrayList. Sizes range from 3
         * (suxingsalsawu) to 11 (yinyang).
         */
        public List<JiaoXue> videos;
    }

    /**
     * Returns a new list of four non-yoga Beans, numbered on the same scheme as get. Index 0
     * (gaoxiaoranzhi) has first frame 1 and clips 10 to 14. Index 3 (suxingsalsawu) has first
     * frame 4 and clips 40 to 42.
     */
    public ArrayList<Bean> getQita(){
        ArrayList<Bean> list = new ArrayList<>();
        // As in get, each call builds new objects, so a caller that edits the returned lists or
        // Beans does not change what the next call returns.
        list.add(gaoxiaoranzhi());
        list.add(tuibusuxing());
        list.add(youyangzhandou());
        list.add(suxingsalsawu());
        return list;
    }

    // 高效燃脂
    private Bean gaoxiaoranzhi(){
        // Five lessons. Lesson k pairs a two-digit thumbnail 0k with clip 9 plus k, giving clips
        // 10 to 14 in list order.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/guidang/gaoxiao01.png";
        jx1.url = "http://video.example/capacity/public/video/Other10.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/guidang/gaoxiao02.png";
        jx2.url = "http://video.example/capacity/public/video/Other11.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/guidang/gaoxiao03.png";
        jx3.url = "http://video.example/capacity/public/video/Other12.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/guidang/gaoxiao04.png";
        jx4.url = "http://video.example/capacity/public/video/Other13.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/guidang/gaoxiao05.png";
        jx5.url = "http://video.example/capacity/public/video/Other14.mp4";

        Bean bean = new Bean();
        bean.img = "http://images.example/uploads/images/guidang/gaoxiaoranzhi.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        bean.videos = list;
        // A single literal, stored as is.
        bean.gaikuo = "本次课程是由林悦老师教授的高效燃脂课程，主要以有氧训练为主，它能够帮助燃烧脂肪，提高人体新陈代谢还能够促进血液循环，并且可以有效迅速的帮助我们排解身上的脂肪。想减肥的朋友们一定不要错过这套课程，跟着林悦老师一起运动起来吧！";
        bean.mubiao = "学习并掌握动作要领，保持运动状态";
        bean.name = "高效燃脂";
        // First-frame number 1 matches this course's index 0 in getQita.
        bean.firstFrame = "http://images.example/uploads/images/videos/Other/Other1_vio_big.png";
        return bean;
    }

    // 腿部塑形
    private Bean tuibusuxing(){
        // Seven lessons. Lesson k pairs thumbnail 0k with clip 19 plus k, so jx1 gets clip 20 and
        // jx7 gets clip 26.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/guidang/su01.png";
        jx1.url = "http://video.example/capacity/public/video/Other20.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/guidang/su02.png";
        jx2.url = "http://video.example/capacity/public/video/Other21.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/guidang/su03.png";
        jx3.url = "http://video.example/capacity/public/video/Other22.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/guidang/su04.png";
        jx4.url = "http://video.example/capacity/public/video/Other23.mp4";
        JiaoXue jx5 = new JiaoXue();
        jx5.img = "http://images.example/uploads/images/guidang/su05.png";
        jx5.url = "http://video.example/capacity/public/video/Other24.mp4";
        JiaoXue jx6 = new JiaoXue();
        jx6.img = "http://images.example/uploads/images/guidang/su06.png";
        jx6.url = "http://video.example/capacity/public/video/Other25.mp4";
        JiaoXue jx7 = new JiaoXue();
        jx7.img = "http://images.example/uploads/images/guidang/su07.png";
        jx7.url = "http://video.example/capacity/public/video/Other26.mp4";

        Bean bean = new Bean();
        bean.img = "http://images.example/uploads/images/guidang/tuibusuxing.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);list.add(jx5);
        list.add(jx6);list.add(jx7);
        bean.videos = list;
        // Three constant pieces joined with no separator into one text.
        bean.gaikuo = "本次课程是由王立远老师教授的腿部塑形课程，主要以力量型训练为主，另外加上心肺训练，只要训练得当，腿部训练对身体大有好处。" +
                "力量训练是减肥的不二法门，一方面要注意饮食结构合理来保持身材，另一方面也要通过力量训练塑形。" +
                "下蹲以及弓步之类的身体承重训练不仅能够加强人的臀部、腰、大腿和核心的力量，也有利于提高人的身体平衡和协调能力。";
        bean.mubiao = "学习腿部塑形动作，按时按次完成要求";
        bean.name = "腿部塑形";
        // First-frame number 2 matches this course's index 1 in getQita.
        bean.firstFrame = "http://images.example/uploads/images/videos/Other/Other2_vio_big.png";
        return bean;
    }

    // 有氧战斗
    private Bean youyangzhandou(){
        // Four lessons. The thumbnail number equals the lesson number, and lesson k gets clip 29
        // plus k, so the clips run 30 to 33.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/guidang/ge01.png";
        jx1.url = "http://video.example/capacity/public/video/Other30.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/guidang/ge02.png";
        jx2.url = "http://video.example/capacity/public/video/Other31.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/guidang/ge03.png";
        jx3.url = "http://video.example/capacity/public/video/Other32.mp4";
        JiaoXue jx4 = new JiaoXue();
        jx4.img = "http://images.example/uploads/images/guidang/ge04.png";
        jx4.url = "http://video.example/capacity/public/video/Other33.mp4";

        Bean bean = new Bean();
        bean.img = "http://images.example/uploads/images/guidang/youyangzhandou.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        // Four adds, so this course's lesson list has size 4.
        list.add(jx1);list.add(jx2);list.add(jx3);list.add(jx4);
        bean.videos = list;
        bean.gaikuo = "在本门课程中，陈航老师将给你带来有氧战斗，这个课程主要是由泰拳、跆拳道、武术一些基础动作串成在一起，在这个课程当中可以很好的练习到你的心肺功能和身体的协调性。" +
                "其技术动作大体可分为上肢动作、下肢动作两大类。每一个动作都以腰为轴，需要全身协调用力，并结合跳跃、躲闪动作，让全身都得到活动。";
        bean.mubiao = "学习有氧战斗动作";
        bean.name = "有氧战斗";
        // First-frame number 3 matches this course's index 2 in getQita.
        bean.firstFrame = "http://images.example/uploads/images/videos/Other/Other3_vio_big.png";
        return bean;
    }

    // 塑形Salsa舞
    private Bean suxingsalsawu(){
        // Three lessons, the smallest course in either list. Thumbnails are numbered 01 to 03 and
        // clips 40 to 42, in list order.
        JiaoXue jx1 = new JiaoXue();
        jx1.img = "http://images.example/uploads/images/sa01.png";
        jx1.url = "http://video.example/capacity/public/video/Other40.mp4";
        JiaoXue jx2 = new JiaoXue();
        jx2.img = "http://images.example/uploads/images/sa02.png";
        jx2.url = "http://video.example/capacity/public/video/Other41.mp4";
        JiaoXue jx3 = new JiaoXue();
        jx3.img = "http://images.example/uploads/images/sa03.png";
        jx3.url = "http://video.example/capacity/public/video/Other42.mp4";

        Bean bean = new Bean();
        bean.img = "http://images.example/uploads/images/guidang/salsa.png";
        ArrayList<JiaoXue> list = new ArrayList<>();
        list.add(jx1);list.add(jx2);list.add(jx3);
        bean.videos = list;
        // One long literal, stored with no joining.
        bean.gaikuo = "作为拉丁舞的一种，Salsa已不再是个陌生、单纯的名词。这项具有异域文化色彩的新时尚运动，以惊人的速度席卷全球，是目前世界上最POP、最流行的运动舞蹈。它既比迪斯科高雅，不象华尔兹、探戈一般有束缚感，极具煽动性的风情，使它成为倍受好莱坞青睐的激情运动。它是拉丁美女的塑型秘笈、辣妹们的速成法宝，也令众多明星趋之若鹜。在本门课程中，明星教练赵明老师将教大家Salsa和Bachata的一些基本动作。";
        bean.mubiao = "学习Salsa和Bachata动作，掌握节奏感";
        bean.name = "塑形Salsa舞";
        // First-frame number 4 matches this course's last place, index 3, in getQita.
        bean.firstFrame = "http://images.example/uploads/images/videos/Other/Other4_vio_big.png";
        return bean;
    }
}
