/*
 * Declares both sides of the day-plan screen: display calls the presenter makes on the view, and
 * load or upload calls the view makes on the presenter.
 */
package cn.elretix.smartgym.ui.dayplan;

import cn.elretix.api.bean.MyWeekInfoBean;

public interface IDayPlanContract {

    interface IDayPlanView {
        void setMyPlan(int plan, int cur);
        void setChart(int day, int plan, MyWeekInfoBean bean);
        void setMonth(int month);
        void showTarget(boolean isShow);
        void showTargetDialog();
    }


    interface IDayPlanPresenter {
        void getDayPlan();
        void uploadDayPlan(int count);
    }
}
