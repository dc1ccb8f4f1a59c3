/*
 * Declares a view that receives the two club adapters and can show or hide the club list, plus a
 * presenter that reports whether a new club may be created.
 */
package cn.elretix.smartgym.ui.club;

import cn.elretix.smartgym.ui.club.adapter.JoinAdapter;
import cn.elretix.smartgym.ui.club.adapter.MyAdapter;

public interface IClubContract {
    interface IClubView {
        void setAdapter(MyAdapter myAdapter, JoinAdapter joinAdapter);

        void showClub(boolean show);
    }

    interface IClubPresenter {
        boolean canCreateClub();
    }
}
