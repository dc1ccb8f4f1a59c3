/*
 * Builds the fixed list of streak badges, one per day threshold from 3 to 1000. Each badge pairs
 * its day count with one drawable for the not-yet-reached state and one for the reached state. A
 * new list is built on every call, so callers may change it freely.
 */
package cn.elretix.smartgym.data;

import cn.elretix.smartgym.R;

import java.util.ArrayList;
import java.util.List;

public class BadgeListGetter extends BaseGetter<List<BadgeListGetter.Badge>> {

    /**
     * Twelve badges are created field by field; nothing is read from resources beyond the drawable
     * ids.
     */
    @Override
    public List<Badge> getData() {
        List<Badge> badgeList = new ArrayList<>();

        Badge badge3 = new Badge();
        badge3.dayNum = 3;
        badge3.unfinishImgResId = R.drawable.hui3;
        badge3.finishImgResId = R.drawable.huang3;

        Badge badge5 = new Badge();
        badge5.dayNum = 5;
        badge5.unfinishImgResId = R.drawable.hui5;
        badge5.finishImgResId = R.drawable.lan5;

        Badge badge7 = new Badge();
        badge7.dayNum = 7;
        badge7.unfinishImgResId = R.drawable.hui7;
        badge7.finishImgResId = R.drawable.hong7;

        Badge badge10 = new Badge();
        badge10.dayNum = 10;
        badge10.unfinishImgResId = R.drawable.hui10;
        badge10.finishImgResId = R.drawable.hong10;

        Badge badge14 = new Badge();
        badge14.dayNum = 14;
        badge14.unfinishImgResId = R.drawable.hui14;
        badge14.finishImgResId = R.drawable.huang14;

        Badge badge21 = new Badge();
        badge21.dayNum = 21;
        badge21.unfinishImgResId = R.drawable.hui21;
        badge21.finishImgResId = R.drawable.lan21;

        Badge badge30 = new Badge();
        badge30.dayNum = 30;
        badge30.unfinishImgResId = R.drawable.hui30;
        badge30.finishImgResId = R.drawable.huang30;

        Badge badge50 = new Badge();
        badge50.dayNum = 50;
        badge50.unfinishImgResId = R.drawable.hui50;
        badge50.finishImgResId = R.drawable.lan50;

        Badge badge100 = new Badge();
        badge100.dayNum = 100;
        badge100.unfinishImgResId = R.drawable.hui100;
        badge100.finishImgResId = R.drawable.hong100;

        Badge badge200 = new Badge();
        badge200.dayNum = 200;
        badge200.unfinishImgResId = R.drawable.hui200;
        badge200.finishImgResId = R.drawable.hong200;

        Badge badge500 = new Badge();
        badge500.dayNum = 500;
        badge500.unfinishImgResId = R.drawable.hui500;
        badge500.finishImgResId = R.drawable.huang500;

        Badge badge1000 = new Badge();
        badge1000.dayNum = 1000;
        badge1000.unfinishImgResId = R.drawable.hui1000;
        badge1000.finishImgResId = R.drawable.lan1000;

        // Insertion order gives ascending thresholds 3, 5, 7, 10, 14, 21, 30, 50, 100, 200, 500,
        // 1000, so the list index follows dayNum.
        badgeList.add(badge3);
        badgeList.add(badge5);
        badgeList.add(badge7);
        badgeList.add(badge10);
        badgeList.add(badge14);
        badgeList.add(badge21);
        badgeList.add(badge30);
        badgeList.add(badge50);
        badgeList.add(badge100);
        badgeList.add(badge200);
        badgeList.add(badge500);
        badgeList.add(badge1000);

        return badgeList;
    }

    /**
     * An inner, non-static class, so creating a Badge outside getData needs an enclosing
     * BadgeListGetter instance.
     */
    public class Badge {
        public int unfinishImgResId;
        public int finishImgResId;
        /**
         * Day threshold of the badge; unfinishImgResId and finishImgResId are drawable ids from R.
         */
        public int dayNum;
    }
}
