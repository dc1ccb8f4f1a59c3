/*
 * Builds a fixed catalogue of equipment entries, each a Bean holding a Chinese display name, a
 * type code taken from TypeUtil and several image URLs. get() returns the eleven equipment entries
 * as an ordered list. getWithCourses() takes that list and appends two more entries that fill in
 * only icon1, name and type. getShebei() builds its own eleven Bean objects with the same values
 * and keys them by type instead of by position. No state is kept between calls, so every call
 * hands back new objects. Because the entry data is written out twice, in get() and in
 * getShebei(), any change to an entry must be made in both places or the list and the map will
 * disagree.
 */
package cn.elretix.smartgym.data;

import android.util.SparseArray;

import cn.elretix.device.util.TypeUtil;

import java.util.ArrayList;

/**
 * The class has no fields or constructor logic, so any instance gives the same results and
 * instances can be created freely just to reach the methods.
 */
public class Shebeiliebiao {

    /**
     * Bean is a non-static inner class, so every instance carries a reference to an enclosing
     * Shebeiliebiao and outside code can only create one through an instance (outer.new Bean()).
     * All fields are public and mutable with no constructor. Any String field left unset stays
     * null, and an unset type stays 0.
     */
    public class Bean {
        /**
         * Set on every equipment entry from get() and getShebei(), but null on the two entries
         * that getWithCourses() appends. Code that reads icon from that longer list must handle
         * null.
         */
        public String icon;
        /**
         * icon1 is the only image field set on every entry that any of the three methods produces,
         * so it is the one image URL a caller can rely on for any entry.
         */
        public String icon1;
        /**
         * The type code is what identifies an entry. getShebei() uses it as the key, so every
         * entry needs its own value. Equipment uses 1 to 11, and getWithCourses() adds 700 and 800.
         */
        public int type;
        public String name;
        /**
         * connectimg, connectimg1 and connectimg2 form a set of three further URLs that each
         * equipment entry fills in. Like icon, all three stay null on the entries appended by
         * getWithCourses().
         */
        public String connectimg;
        public String connectimg1;
        public String connectimg2;
    }

    /**
     * Returns a new list on each call, so callers may add to it or reorder it; getWithCourses() depends on
     * this. Positions follow the add calls at the end, not type order: index 2 holds type 5 and
     * index 3 holds type 3. A list index therefore cannot stand in for a type.
     */
    public ArrayList<Bean> get() {
        ArrayList<Bean> arrayList = new ArrayList<>();
        // Each Bean is filled in completely here and added to the list only at the end of the
        // method, so the order of these blocks has no effect on the result. Only the order of the
        // add calls does.
        Bean dongGan = new Bean();
        dongGan.icon = "http://images.example/uploads/images/danche.png";
        dongGan.icon1 = "http://images.example/uploads/images/danche1.png";
        dongGan.name = "动感单车";
        dongGan.type = TypeUtil.DANCHE;
        dongGan.connectimg = "http://images.example/uploads/images/danchelan.png";
        dongGan.connectimg1 = "http://images.example/uploads/images/danchehui.png";
        dongGan.connectimg2 = "http://images.example/uploads/images/danchelian.png";
        Bean paoBU = new Bean();
        paoBU.icon = "http://images.example/uploads/images/paobuji.png";
        paoBU.icon1 = "http://images.example/uploads/images/paobuji1.png";
        paoBU.name = "跑步机";
        paoBU.type = TypeUtil.PAOBUJI;
        paoBU.connectimg = "http://images.example/uploads/images/paobujilan.png";
        paoBU.connectimg1 = "http://images.example/uploads/images/paobujihui.png";
        paoBU.connectimg2 = "http://images.example/uploads/images/paobujilian.png";
        Bean tuoYuan = new Bean();
        tuoYuan.icon = "http://images.example/uploads/images/tuoyuanji.png";
        tuoYuan.icon1 = "http://images.example/uploads/images/tuoyuanji1.png";
        tuoYuan.name = "椭圆机";
        tuoYuan.type = TypeUtil.TUOYUANJI;
        tuoYuan.connectimg = "http://images.example/uploads/images/tuoyuanjilan.png";
        tuoYuan.connectimg1 = "http://images.example/uploads/images/tuoyuanjihui.png";
        tuoYuan.connectimg2 = "http://images.example/uploads/images/tuoyuanjilian.png";
        Bean yaLing = new Bean();
        yaLing.icon = "http://images.example/uploads/images/yaling.png";
        yaLing.icon1 = "http://images.example/uploads/images/yalin1.png";
        yaLing.name = "摇摆哑铃";
        yaLing.type = TypeUtil.YALING;
        yaLing.connectimg = "http://images.example/uploads/images/yalinlan.png";
        yaLing.connectimg1 = "http://images.example/uploads/images/yalinhui.png";
        yaLing.connectimg2 = "http://images.example/uploads/images/yalinlian.png";
        Bean jiaFu = new Bean();
        jiaFu.icon = "http://images.example/uploads/images/jiafuji.png";
        jiaFu.icon1 = "http://images.example/uploads/images/jiafuji1.png";
        jiaFu.name = "健腹机";
        jiaFu.type = TypeUtil.JIANFUJI;
        jiaFu.connectimg = "http://images.example/uploads/images/jianfulan.png";
        jiaFu.connectimg1 = "http://images.example/uploads/images/jianfuhui.png";
        jiaFu.connectimg2 = "http://images.example/uploads/images/jiafujilian.png";
        Bean tiaoSheng = new Bean();
        tiaoSheng.icon = "http://images.example/uploads/images/tiaosheng.png";
        tiaoSheng.icon1 = "http://images.example/uploads/images/tiaoshen1.png";
        tiaoSheng.name = "智能跳绳";
        tiaoSheng.type = TypeUtil.TIAOSHENG;
        tiaoSheng.connectimg = "http://images.example/uploads/images/tiaoshenglan.png";
        tiaoSheng.connectimg1 = "http://images.example/uploads/images/tiaoshenghui.png";
        tiaoSheng.connectimg2 = "http://images.example/uploads/images/tiaoshenglian.png";
        Bean shuaiZhi = new Bean();
        shuaiZhi.icon = "http://images.example/uploads/images/shebei/shuaizhiji340.png";
        shuaiZhi.icon1 = "http://images.example/uploads/images/shebei/shuaizhijizhongxing.png";
        shuaiZhi.name = "塑身机";
        shuaiZhi.type = TypeUtil.SUSHENJI;
        shuaiZhi.connectimg = "http://images.example/uploads/images/shebei/shuaizhijilan.png";
        shuaiZhi.connectimg1 = "http://images.example/uploads/images/shebei/shuaizhijihui.png";
        shuaiZhi.connectimg2 = "http://images.example/uploads/images/shebei/shuaizhiji.png";
        Bean taBu = new Bean();
        taBu.icon = "http://images.example/uploads/images/shebei/tabuji340.png";
        taBu.icon1 = "http://images.example/uploads/images/shebei/tabujizhongxing.png";
        taBu.name = "踏步机";
        taBu.type = TypeUtil.TABUJI;
        taBu.connectimg = "http://images.example/uploads/images/shebei/tabujilan.png";
        taBu.connectimg1 = "http://images.example/uploads/images/shebei/tabujihui.png";
        taBu.connectimg2 = "http://images.example/uploads/images/shebei/tabuji.png";
        Bean paXing = new Bean();
        paXing.icon = "http://images.example/uploads/images/shebei/paxingji340.png";
        paXing.icon1 = "http://images.example/uploads/images/shebei/paxingjizhongxing.png";
        paXing.name = "爬行机";
        paXing.type = TypeUtil.PAXINGJI;
        paXing.connectimg = "http://images.example/uploads/images/shebei/paxingjilan.png";
        paXing.connectimg1 = "http://images.example/uploads/images/shebei/paxingjihui.png";
        paXing.connectimg2 = "http://images.example/uploads/images/shebei/paxingji.png";
        Bean huaChuan = new Bean();
        huaChuan.icon = "http://images.example/uploads/images/rowing/drawable-xhdpi/huaquanji.png";
        huaChuan.icon1 = "http://images.example/uploads/images/rowing/drawable-xhdpi/huachuangjijian.png";
        huaChuan.name = "划船机";
        huaChuan.type = TypeUtil.HUACHUANJI;
        huaChuan.connectimg = "http://images.example/uploads/images/rowing/drawable-xhdpi/huachuangjilan.png";
        huaChuan.connectimg1 = "http://images.example/uploads/images/rowing/drawable-xhdpi/huachuangjihui.png";
        huaChuan.connectimg2 = "http://images.example/uploads/images/rowing/drawable-xhdpi/huachuangji.png";
        Bean jianShenChe = new Bean();
        // These jianshenche URLs already contain a percent-encoded path segment. They must be used
        // as they are, because encoding them again would turn each % into %25 and point at a
        // different path.
        jianShenChe.icon = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenche300.png";
        jianShenChe.icon1 = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenchejian.png";
        jianShenChe.name = "健身车";
        jianShenChe.type = TypeUtil.JIANSHENCHE;
        jianShenChe.connectimg = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenchelan.png";
        jianShenChe.connectimg1 = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenchehui.png";
        jianShenChe.connectimg2 = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenche.png";
        // The order of these add calls is the list order that callers see. Moving one of them
        // shifts the index of every entry after it.
        arrayList.add(dongGan);
        arrayList.add(paoBU);
        arrayList.add(tuoYuan);
        arrayList.add(yaLing);
        arrayList.add(jiaFu);
        arrayList.add(tiaoSheng);
        arrayList.add(shuaiZhi);
        arrayList.add(taBu);
        arrayList.add(paXing);
        arrayList.add(huaChuan);
        arrayList.add(jianShenChe);
        return arrayList;
    }

    /**
     * Appends two entries to a fresh result from get(), so the returned list holds thirteen
     * entries: the eleven equipment entries at indexes 0 to 10, then the YUJIA entry at 11 and the
     * QITA entry at 12. Appending here cannot affect other callers of get(), because each call of
     * get() builds its own list.
     */
    public ArrayList<Bean> getWithCourses() {
        // yuJia is built before get() is called. This causes no problem because get() shares
        // nothing with this Bean, and only the later add calls decide its position.
        Bean yuJia = new Bean();
        // Only icon1, name and type are set on this entry and on qita below. The icon and
        // connectimg fields stay null.
        yuJia.icon1 = "http://images.example/uploads/images/yujia22.png";
        yuJia.name = "瑜伽";
        yuJia.type = TypeUtil.YUJIA;
        ArrayList<Bean> arrayList = get();
        // yuJia is appended before qita, so qita always ends up as the last element of the list.
        arrayList.add(yuJia);
        Bean qita = new Bean();
        qita.icon1 = "http://images.example/uploads/images/more.png";
        qita.name = "其他项目";
        qita.type = TypeUtil.QITA;
        arrayList.add(qita);
        return arrayList;
    }

    /**
     * Holds the same eleven entries as get(), keyed by type for lookup rather than by position. A
     * type with no entry, such as 700 or 800 from getWithCourses(), gives null from SparseArray.get(int). A
     * repeated type code would make put() replace the earlier Bean, silently keeping only the last
     * one.
     */
    public SparseArray<Bean> getShebei() {
        // SparseArray keeps its int keys sorted. Walking it with keyAt/valueAt therefore visits
        // entries in ascending type order, whatever order the put calls use.
        SparseArray<Bean> shebeis = new SparseArray<>();
        // These are new Bean instances, separate from the ones get() creates. Bean does not
        // override equals, so a Bean taken from this map and one taken from the list compare equal
        // only by content checked field by field, never through equals or ==.
        Bean dongGan = new Bean();
        dongGan.icon = "http://images.example/uploads/images/danche.png";
        dongGan.icon1 = "http://images.example/uploads/images/danche1.png";
        dongGan.name = "动感单车";
        dongGan.type = TypeUtil.DANCHE;
        dongGan.connectimg = "http://images.example/uploads/images/danchelan.png";
        dongGan.connectimg1 = "http://images.example/uploads/images/danchehui.png";
        dongGan.connectimg2 = "http://images.example/uploads/images/danchelian.png";
        Bean paoBU = new Bean();
        paoBU.icon = "http://images.example/uploads/images/paobuji.png";
        paoBU.icon1 = "http://images.example/uploads/images/paobuji1.png";
        paoBU.name = "跑步机";
        paoBU.type = TypeUtil.PAOBUJI;
        paoBU.connectimg = "http://images.example/uploads/images/paobujilan.png";
        paoBU.connectimg1 = "http://images.example/uploads/images/paobujihui.png";
        paoBU.connectimg2 = "http://images.example/uploads/images/paobujilian.png";
        Bean tuoYuan = new Bean();
        tuoYuan.icon = "http://images.example/uploads/images/tuoyuanji.png";
        tuoYuan.icon1 = "http://images.example/uploads/images/tuoyuanji1.png";
        tuoYuan.name = "椭圆机";
        tuoYuan.type = TypeUtil.TUOYUANJI;
        tuoYuan.connectimg = "http://images.example/uploads/images/tuoyuanjilan.png";
        tuoYuan.connectimg1 = "http://images.example/uploads/images/tuoyuanjihui.png";
        tuoYuan.connectimg2 = "http://images.example/uploads/images/tuoyuanjilian.png";
        Bean yaLing = new Bean();
        yaLing.icon = "http://images.example/uploads/images/yaling.png";
        yaLing.icon1 = "http://images.example/uploads/images/yalin1.png";
        yaLing.name = "摇摆哑铃";
        yaLing.type = TypeUtil.YALING;
        yaLing.connectimg = "http://images.example/uploads/images/yalinlan.png";
        yaLing.connectimg1 = "http://images.example/uploads/images/yalinhui.png";
        yaLing.connectimg2 = "http://images.example/uploads/images/yalinlian.png";
        Bean jiaFu = new Bean();
        jiaFu.icon = "http://images.example/uploads/images/jiafuji.png";
        jiaFu.icon1 = "http://images.example/uploads/images/jiafuji1.png";
        jiaFu.name = "健腹机";
        jiaFu.type = TypeUtil.JIANFUJI;
        jiaFu.connectimg = "http://images.example/uploads/images/jianfulan.png";
        jiaFu.connectimg1 = "http://images.example/uploads/images/jianfuhui.png";
        jiaFu.connectimg2 = "http://images.example/uploads/images/jiafujilian.png";
        Bean tiaoSheng = new Bean();
        tiaoSheng.icon = "http://images.example/uploads/images/tiaosheng.png";
        tiaoSheng.icon1 = "http://images.example/uploads/images/tiaoshen1.png";
        tiaoSheng.name = "智能跳绳";
        tiaoSheng.type = TypeUtil.TIAOSHENG;
        tiaoSheng.connectimg = "http://images.example/uploads/images/tiaoshenglan.png";
        tiaoSheng.connectimg1 = "http://images.example/uploads/images/tiaoshenghui.png";
        tiaoSheng.connectimg2 = "http://images.example/uploads/images/tiaoshenglian.png";
        Bean shuaiZhi = new Bean();
        shuaiZhi.icon = "http://images.example/uploads/images/shebei/shuaizhiji340.png";
        shuaiZhi.icon1 = "http://images.example/uploads/images/shebei/shuaizhijizhongxing.png";
        shuaiZhi.name = "塑身机";
        shuaiZhi.type = TypeUtil.SUSHENJI;
        shuaiZhi.connectimg = "http://images.example/uploads/images/shebei/shuaizhijilan.png";
        shuaiZhi.connectimg1 = "http://images.example/uploads/images/shebei/shuaizhijihui.png";
        shuaiZhi.connectimg2 = "http://images.example/uploads/images/shebei/shuaizhiji.png";
        Bean taBu = new Bean();
        taBu.icon = "http://images.example/uploads/images/shebei/tabuji340.png";
        taBu.icon1 = "http://images.example/uploads/images/shebei/tabujizhongxing.png";
        taBu.name = "踏步机";
        taBu.type = TypeUtil.TABUJI;
        taBu.connectimg = "http://images.example/uploads/images/shebei/tabujilan.png";
        taBu.connectimg1 = "http://images.example/uploads/images/shebei/tabujihui.png";
        taBu.connectimg2 = "http://images.example/uploads/images/shebei/tabuji.png";
        Bean paXing = new Bean();
        paXing.icon = "http://images.example/uploads/images/shebei/paxingji340.png";
        paXing.icon1 = "http://images.example/uploads/images/shebei/paxingjizhongxing.png";
        paXing.name = "爬行机";
        paXing.type = TypeUtil.PAXINGJI;
        paXing.connectimg = "http://images.example/uploads/images/shebei/paxingjilan.png";
        paXing.connectimg1 = "http://images.example/uploads/images/shebei/paxingjihui.png";
        paXing.connectimg2 = "http://images.example/uploads/images/shebei/paxingji.png";
        Bean huaChuan = new Bean();
        huaChuan.icon = "http://images.example/uploads/images/rowing/drawable-xhdpi/huaquanji.png";
        huaChuan.icon1 = "http://images.example/uploads/images/rowing/drawable-xhdpi/huachuangjijian.png";
        huaChuan.name = "划船机";
        huaChuan.type = TypeUtil.HUACHUANJI;
        huaChuan.connectimg = "http://images.example/uploads/images/rowing/drawable-xhdpi/huachuangjilan.png";
        huaChuan.connectimg1 = "http://images.example/uploads/images/rowing/drawable-xhdpi/huachuangjihui.png";
        huaChuan.connectimg2 = "http://images.example/uploads/images/rowing/drawable-xhdpi/huachuangji.png";
        Bean jianShenChe = new Bean();
        jianShenChe.icon = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenche300.png";
        jianShenChe.icon1 = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenchejian.png";
        jianShenChe.name = "健身车";
        jianShenChe.type = TypeUtil.JIANSHENCHE;
        jianShenChe.connectimg = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenchelan.png";
        jianShenChe.connectimg1 = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenchehui.png";
        jianShenChe.connectimg2 = "http://images.example/uploads/images/jianshenche/%E5%AE%89%E5%8D%93/drawable-xhdpi/jianshenche.png";
        // Each key is read from the Bean's own type field rather than written out separately, so a
        // Bean's key and its type field always match.
        shebeis.put(dongGan.type, dongGan);
        shebeis.put(paoBU.type, paoBU);
        shebeis.put(tuoYuan.type, tuoYuan);
        shebeis.put(yaLing.type, yaLing);
        shebeis.put(jiaFu.type, jiaFu);
        shebeis.put(tiaoSheng.type, tiaoSheng);
        shebeis.put(shuaiZhi.type, shuaiZhi);
        shebeis.put(taBu.type, taBu);
        shebeis.put(paXing.type, paXing);
        shebeis.put(huaChuan.type, huaChuan);
        shebeis.put(jianShenChe.type, jianShenChe);
        return shebeis;
    }
}
