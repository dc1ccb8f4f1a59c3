/*
 * Declares the join screen's two sides: the view shows one search result, and the presenter
 * searches by name and joins.
 */
package cn.elretix.smartgym.ui.clubadd;

import cn.elretix.api.bean.ClubInfoBean;
import cn.elretix.smartgym.data.Shebeiliebiao;

public interface IClubAddContract {
    interface IClubAddView {
        void updateResult(ClubInfoBean data, Shebeiliebiao.Bean shebei);
    }

    interface IClubAddPresenter {
        void searchClub(String name);

        void joinClub();
    }
}
