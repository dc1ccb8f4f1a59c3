/*
 * Defines what the badge activity may ask of its view: show the earned count and attach the badge
 * adapter.
 */
package cn.elretix.smartgym.ui.badgeslist;

import cn.elretix.smartgym.data.BadgeListGetter;

import com.zhy.adapter.recyclerview.CommonAdapter;

public interface IBadgesListContract {
    interface IBadgesListView {
        void setMyBadges(int count);

        void setAdapter(CommonAdapter<BadgeListGetter.Badge> adapter);
    }
}
