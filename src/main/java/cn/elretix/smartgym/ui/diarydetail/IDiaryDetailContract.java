/*
 * Declares what the diary detail view must offer; the presenter side requires no methods.
 */
package cn.elretix.smartgym.ui.diarydetail;

import cn.elretix.api.bean.DiaryBean;

public interface IDiaryDetailContract {
    interface IDiaryDetailView {
        void setDiary(DiaryBean diary, int no);
    }

    interface IDiaryDetailPresenter {
    }
}
