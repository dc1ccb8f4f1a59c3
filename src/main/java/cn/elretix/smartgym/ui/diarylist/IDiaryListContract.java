/*
 * Splits the diary list screen into a view that holds the adapter and error panel, and a presenter
 * that loads pages.
 */
package cn.elretix.smartgym.ui.diarylist;

import cn.elretix.smartgym.ui.diarylist.adapter.DiaryListAdapter;

public interface IDiaryListContract {
    interface IDiaryListView{
        void setDiaryListAdapter(DiaryListAdapter adapter);
        void updateError(boolean error);
    }
    interface IDiaryListPresenter{
        void getMoreDiary();
    }
}
