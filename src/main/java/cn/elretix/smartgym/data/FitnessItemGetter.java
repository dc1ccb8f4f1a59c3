/*
 * Builds the fixed list of four feature cards, each with a title, a short introduction and a
 * drawable id. A new list is returned on every call, in the order the cards are added. The card
 * type is an inner, non-static class, so creating one outside this method needs an enclosing
 * instance.
 */
package cn.elretix.smartgym.data;

import cn.elretix.smartgym.R;

import java.util.ArrayList;
import java.util.List;

public class FitnessItemGetter {

    public List<FitnessItemBean> getFitnessItemList() {
        List<FitnessItemBean> fitnessItemBeans = new ArrayList<>();

        FitnessItemBean fitnessCenter = new FitnessItemBean();
        fitnessCenter.title = "健身中心";
        fitnessCenter.introduce = "教练视频,让运动更科学";
        fitnessCenter.imgResId = R.drawable.fitness_center;

        FitnessItemBean orbit = new FitnessItemBean();
        orbit.title = "环游";
        orbit.introduce = "环游中国,说走就走";
        orbit.imgResId = R.drawable.orbit;

        FitnessItemBean challenge = new FitnessItemBean();
        challenge.title = "挑战";
        challenge.introduce = "挑战让生命充满乐趣";
        challenge.imgResId = R.drawable.challenge;

        FitnessItemBean club = new FitnessItemBean();
        club.title = "私人会所";
        club.introduce = "私人会所,让运动不孤单";
        club.imgResId = R.drawable.privite_club;

        // Add order sets list order: fitness center, orbit, challenge, then private club.
        fitnessItemBeans.add(fitnessCenter);
        fitnessItemBeans.add(orbit);
        fitnessItemBeans.add(challenge);
        fitnessItemBeans.add(club);

        return fitnessItemBeans;
    }

    public class FitnessItemBean {
        public String title;
        public String introduce;
        public int imgResId;
    }
}
