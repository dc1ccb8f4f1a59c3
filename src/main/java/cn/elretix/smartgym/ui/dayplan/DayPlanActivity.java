/*
 * Loads the user's calorie plan and, when one is set, this week's consumption, and hands both to a
 * DayPlanView that draws a chart and the target summary. The activity is itself the presenter:
 * createViewer supplies the view, and onCreate records today's day and month, passes the month to
 * the view and starts the plan request. uploadDayPlan runs that request again once the server
 * answers.
 */
package cn.elretix.smartgym.ui.dayplan;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyPlanBean;
import cn.elretix.api.bean.MyWeekInfoBean;
import cn.elretix.smartgym.base.BaseMvpActivity;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayPlanActivity extends BaseMvpActivity<DayPlanView> implements IDayPlanContract.IDayPlanPresenter {

    /**
     * Both are read once in onCreate; day is passed to setChart with each week response.
     */
    private int month;
    private int day;

    @Override
    protected DayPlanView createViewer() {
        return new DayPlanView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so January becomes 1.
        month = cal.get(Calendar.MONTH) + 1;
        getViewer().setMonth(month);
        getDayPlan();
    }

    @Override
    public void uploadDayPlan(int plan) {
        API.get().myPlanUpdate(plan).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                getDayPlan();
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {

            }
        });
    }

    @Override
    public void getDayPlan() {
        API.get().myPlan().enqueue(new Callback<BaseResult<MyPlanBean>>() {
            @Override
            public void onResponse(Call<BaseResult<MyPlanBean>> call, Response<BaseResult<MyPlanBean>> response) {
                BaseResult<MyPlanBean> result = response.body();
                if (result == null) {
                    return;
                }
                MyPlanBean bean = result.msg;
                final int plan = bean.plan;
                // A plan of 0 or below skips the week request and leaves the view as it was; the
                // target panel only changes after a week response or a failed week request.
                if (plan > 0) {
                    API.get().myWeekInfo().enqueue(new Callback<BaseResult<MyWeekInfoBean>>() {
                        @Override
                        public void onResponse(Call<BaseResult<MyWeekInfoBean>> call, Response<BaseResult<MyWeekInfoBean>> response) {
                            BaseResult<MyWeekInfoBean> result = response.body();
                            if (result == null) {
                                getViewer().showTarget(false);
                                return;
                            }
                            MyWeekInfoBean bean = result.msg;
                            getViewer().setChart(day, plan, bean);
                            // The summary uses the last entry of the week's cal array as the
                            // consumption shown against the plan.
                            getViewer().setMyPlan(plan, bean.cal[bean.cal.length -1]);
                            // The target is shown only after the chart and the summary are filled.
                            getViewer().showTarget(true);
                        }

                        @Override
                        public void onFailure(Call<BaseResult<MyWeekInfoBean>> call, Throwable t) {
                            // Only a failed week request (or one answered without a body) reaches
                            // showTarget(false). A failed plan request leaves the view untouched.
                            getViewer().showTarget(false);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BaseResult<MyPlanBean>> call, Throwable t) {

            }
        });
    }
}
