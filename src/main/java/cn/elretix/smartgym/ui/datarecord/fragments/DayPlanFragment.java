/*
 * Shows today's calorie target and how much of it has been burned, as two stacked arcs plus
 * percentage and count labels. onCreateView binds the views, styles both arcs and requests the
 * plan. A plan of 0 shows the add-target panel; any other value shows the target panel and starts
 * a second request for the day's consumed calories, which fills the labels and the progress arc.
 * The add and reset buttons open the same dialog, whose confirm button uploads a new plan and then
 * re-requests it, so the screen redraws through that same path. The single progress model is
 * created once and later changed in place by the callbacks.
 */
package cn.elretix.smartgym.ui.datarecord.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyInfoBean;
import cn.elretix.api.bean.MyPlanBean;
import cn.elretix.smartgym.R;
import cn.elretix.utils.base.BaseFragment;

import com.gigamole.library.ArcProgressStackView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 记录——消耗fragment
 */
public class DayPlanFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; a second unbind on the same binding
     * throws, so it must run once per created view.
     */
    Unbinder unbinder;
    @BindView(R.id.fl_add_dest)
    FrameLayout flAddDest;
    @BindView(R.id.target_apsv)
    ArcProgressStackView targetApsv;
    @BindView(R.id.target_bg)
    ArcProgressStackView targetBg;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.target_ll)
    FrameLayout targetLl;
    @BindView(R.id.tv_reset_target)
    TextView tvResetTarget;
    @BindView(R.id.tv_target_cal)
    TextView tvTargetCal;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_finish_percent)
    TextView tvFinishPercent;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    private ArrayList<ArcProgressStackView.Model> models;
    /**
     * The one model handed to targetApsv; the myInfo callback changes its progress in place rather
     * than replacing the list.
     */
    private ArcProgressStackView.Model model;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dayplan, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must come before getDayPlan, because the response callback writes into the
        // model that initView creates.
        initView();
        getDayPlan();
        return view;
    }

    /**
     * Both arcs use the same start angle, so the gradient progress arc is drawn over the fixed
     * background track. Their text colour is transparent so neither arc shows its own label; the
     * percentage appears in tvPercent instead.
     */
    private void initView() {
        //初始化今日目标外圈进度
        targetBg.setModelBgEnabled(false);
        targetBg.setIsRounded(true);
        targetBg.setIsShadowed(false);
        targetBg.setDrawWidthDimension(getResources().getDimensionPixelSize(R.dimen.dimen20));
        targetBg.setTextColor(getResources().getColor(android.R.color.transparent));
        targetBg.setStartAngle(126.0F);
        ArrayList<ArcProgressStackView.Model> modelsBg = new ArrayList<>();
        // The track has the full value of 80 (360/360*80), the same value the progress arc is
        // clamped to, so a met target exactly covers the track.
        ArcProgressStackView.Model modelBg = new ArcProgressStackView.Model("", 360.0F / 360.0F * 80.0F, getResources().getColor(R.color.target_bg));
        modelsBg.add(modelBg);
        targetBg.setModels(modelsBg);
        //初始化今日目标进度
        targetApsv.setModelBgEnabled(false);
        targetApsv.setIsRounded(true);
        targetApsv.setIsShadowed(false);
        targetApsv.setDrawWidthDimension(getResources().getDimensionPixelSize(R.dimen.dimen40));
        targetApsv.setTextColor(getResources().getColor(android.R.color.transparent));
        targetApsv.setStartAngle(126.0F);
        models = new ArrayList<ArcProgressStackView.Model>();
        // Starts at 0 progress with a two-colour gradient and stays empty until a nonzero
        // consumption arrives.
        model = new ArcProgressStackView.Model("", 0.0F, new int[]{getResources().getColor(R.color.button), getResources().getColor(R.color.end_color)});
        models.add(model);
        targetApsv.setModels(models);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The base class's hook is left empty; setup happens in the no-argument initView called from
     * onCreateView.
     */
    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected String childName() {
        return DayPlanFragment.class.getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * showNoTarget and showTarget switch the same four views in opposite ways, so only one of the
     * add panel or the target panel is visible at a time.
     */
    private void showNoTarget() {
        flAddDest.setVisibility(View.VISIBLE);
        targetLl.setVisibility(View.GONE);
        tvResetTarget.setVisibility(View.GONE);
        llData.setVisibility(View.GONE);
    }

    private void showTarget() {
        flAddDest.setVisibility(View.GONE);
        targetLl.setVisibility(View.VISIBLE);
        tvResetTarget.setVisibility(View.VISIBLE);
        llData.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fl_add_dest)
    void addDest() {
        showTargetDialog();
    }

    /**
     * Resetting opens the same dialog as adding, prefilled with the current target.
     */
    @OnClick(R.id.tv_reset_target)
    void resetDest() {
        addDest();
    }

    public void showTargetDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_target, null);
        final EditText count_tv = (EditText) view.findViewById(R.id.count_tv);
        // Prefilled from the shown target, so the +/- buttons expect a plain integer here; they
        // skip an emptied field.
        count_tv.setText(tvTargetCal.getText());
        view.findViewById(R.id.sub_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = count_tv.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    return;
                }
                // Steps down by 100 only while the result stays above zero: 250 becomes 150, but
                // 100 stays 100 because 0 is refused.
                int result = Integer.valueOf(count) - 100;
                if (result > 0) {
                    count_tv.setText(String.valueOf(result));
                }
            }
        });
        view.findViewById(R.id.add_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = count_tv.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    return;
                }
                // The same positive check here only matters for a typed negative: -250 would
                // become -150, which is refused.
                int result = Integer.valueOf(count) + 100;
                if (result > 0) {
                    count_tv.setText(String.valueOf(result));
                }
            }
        });
        view.findViewById(R.id.upload_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed value is sent as-is; the 100-step bounds only apply to button presses.
                // An emptied field sends nothing and keeps the dialog open.
                if (TextUtils.isEmpty(count_tv.getText())) {
                    return;
                }
                uploadDayPlan(Integer.valueOf(count_tv.getText().toString()));
                dialog.dismiss();
            }
        });
        // Places the cursor after the prefilled number.
        count_tv.setSelection(count_tv.getText().length());
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * On any response, even an error status, the plan is requested again so the screen reflects
     * what the server now holds; on failure nothing changes.
     */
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

    public void getDayPlan() {
        API.get().myPlan().enqueue(new Callback<BaseResult<MyPlanBean>>() {
            @Override
            public void onResponse(Call<BaseResult<MyPlanBean>> call, Response<BaseResult<MyPlanBean>> response) {
                BaseResult<MyPlanBean> result = response.body();
                // An error status carries no body: as on failure, the screen is left unchanged.
                if (result == null || result.msg == null) {
                    return;
                }
                MyPlanBean bean = result.msg;
                final int plan = bean.plan;
                // getView() is null once the view is destroyed or the fragment detached, so a late
                // response skips the UI.
                if (getView() != null) {
                    if (plan == 0) {
                        showNoTarget();
                    } else {
                        showTarget();
                        tvTargetCal.setText(String.valueOf(plan));
                        // Consumption is only requested when plan is nonzero, because the
                        // percentages below divide by plan.
                        API.get().myInfo().enqueue(new Callback<BaseResult<MyInfoBean>>() {
                            @Override
                            public void onResponse(Call<BaseResult<MyInfoBean>> call, Response<BaseResult<MyInfoBean>> response) {
                                if (getView() != null && response.body() != null) {
                                    MyInfoBean myInfoBean = response.body().msg;
                                    // A zero consumption leaves the consume label, both percent
                                    // labels and the arc showing whatever they showed before.
                                    if (myInfoBean.day_cal != 0) {
                                        tvConsume.setText(String.valueOf((int) myInfoBean.day_cal));
                                        // When day_cal equals plan, both labels read 100. Above
                                        // the plan the labels keep growing past 100, while the arc
                                        // below is clamped.
                                        tvPercent.setText(String.valueOf(Math.round(myInfoBean.day_cal / plan * 100)));
                                        tvFinishPercent.setText(String.valueOf(Math.round(myInfoBean.day_cal / plan * 100)));
                                        // The same ratio on the arc's 0 to 80 scale: day_cal equal
                                        // to plan gives exactly 80, the track's length, and
                                        // anything higher is clamped to it.
                                        float v = myInfoBean.day_cal / plan * 80;
                                        if (v >= 80) {
                                            v =  80;
                                        }
                                        model .setProgress(v);
                                        // The model was changed in place, so the view is asked to
                                        // lay out and redraw.
                                        targetApsv.requestLayout();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResult<MyInfoBean>> call, Throwable t) {

                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult<MyPlanBean>> call, Throwable t) {

            }
        });
    }
}
