/*
 * Lets the user pick a challenge goal type (distance, time, calories or program) and a target
 * value, as the view for ChallengeDiyActivity. Tapping a goal asks the presenter's setType for a
 * default value; the same call also sets the step and range. The plus and minus buttons read
 * count_tv, apply the presenter's step, and keep the result only if inRange accepts it. count_tv's
 * text is therefore the value shared between goal selection, the plus and minus buttons, and
 * confirm. The activity calls the show methods to reveal rows for each device, then setDefault.
 */
package cn.elretix.smartgym.ui.challengediy;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.challengediy.adapter.ProgramAdapter;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;
import cn.elretix.utils.log.ToastUtil;

public class ChallengeDiyView extends BaseView<ChallengeDiyActivity> implements IChallengeDiyContract.IChallengeDiyView {
    @BindView(R.id.model_tv)
    TextView model_tv;
    @BindView(R.id.modelunion_tv)
    TextView modelunion_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;

    @BindView(R.id.calorie_ll)
    LinearLayout calorie_ll;
    @BindView(R.id.distance_ll)
    LinearLayout distance_ll;
    @BindView(R.id.time_ll)
    LinearLayout time_ll;
    @BindView(R.id.program_ll)
    LinearLayout program_ll;
    @BindView(R.id.distance_iv)
    ImageView distance_iv;
    @BindView(R.id.time_iv)
    ImageView time_iv;
    @BindView(R.id.calorie_iv)
    ImageView calorie_iv;
    @BindView(R.id.program_iv)
    ImageView program_iv;
    @BindView(R.id.program_tv)
    TextView program_tv;

    @BindView(R.id.calorie_tv)
    TextView calorie_tv;
    @BindView(R.id.distance_tv)
    TextView distance_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_challengediy;
    }

    @OnClick(R.id.distance_ll)
    void distance_ll() {
        // setType has to run first: it returns the default shown here and also resets the step and
        // range that the next plus or minus tap uses.
        count_tv.setText(String.valueOf(getPresenter().setType(TypeUtil.DISTANCEDOWN)));
        // Every row's highlight is cleared first, and then only the chosen row is highlighted.
        resetModel();
        distance_ll.setBackgroundResource(R.drawable.searchdevicebg_true);
        model_tv.setText("选择里程");
        modelunion_tv.setText("(千米)");
    }

    @OnClick(R.id.time_ll)
    void time_ll() {
        count_tv.setText(String.valueOf(getPresenter().setType(TypeUtil.TIMEDOWN)));
        resetModel();
        time_ll.setBackgroundResource(R.drawable.searchdevicebg_true);
        model_tv.setText("选择时间");
        modelunion_tv.setText("(分钟)");
    }

    @OnClick(R.id.calorie_ll)
    void calorie_ll() {
        count_tv.setText(String.valueOf(getPresenter().setType(TypeUtil.CALORIEDOWN)));
        resetModel();
        calorie_ll.setBackgroundResource(R.drawable.searchdevicebg_true);
        model_tv.setText("选择消耗");
        modelunion_tv.setText("(千卡)");
    }

    @OnClick(R.id.program_ll)
    void program_ll() {
        // For the program goal, setType also resets the chosen program to 0, which matches the
        // "程式1" label set below, since labels show the index plus one.
        count_tv.setText(String.valueOf(getPresenter().setType(TypeUtil.PROGRAM)));
        resetModel();
        program_ll.setBackgroundResource(R.drawable.searchdevicebg_true);
        program_tv.setText("程式1");
        model_tv.setText("选择程式时间");
        modelunion_tv.setText("");
        // The program list opens at once. Picking an item overwrites both the program index and
        // the label.
        showProgramDialog();
    }

    @OnClick(R.id.sub_iv)
    void sub_iv() {
        // Example with the calorie goal: 50 minus step 10 gives 40, which is at least min 20 and
        // is accepted. From 20, the result is 10, which is rejected with a toast, and the value
        // stays 20.
        int v = Integer.valueOf(count_tv.getText().toString());
        int result = v - getPresenter().getStep();
        if (getPresenter().inRange(result)) {
            count_tv.setText(String.valueOf(result));
        } else {
            ToastUtil.toastShort(getContext(), "已经是最小值");
        }
    }

    @OnClick(R.id.add_tv)
    void add_tv() {
        int v = Integer.valueOf(count_tv.getText().toString());
        // Example with the calorie goal: 9950 plus step 10 gives 9960, which is above max 9950, so
        // it is rejected and 9950 stays.
        int result = v + getPresenter().getStep();
        if (getPresenter().inRange(result)) {
            count_tv.setText(String.valueOf(result));
        } else {
            ToastUtil.toastShort(getContext(), "已经是最大值");
        }
    }

    @OnClick(R.id.enter_btn)
    void enter_btn() {
        // The screen closes even when sendDiy only sends stop commands to a running device and
        // opens no challenge.
        getPresenter().sendDiy(Integer.valueOf(count_tv.getText().toString()));
        getPresenter().finish();
    }


    /**
     * Returns all four rows and their icons to the unselected look before one row is highlighted.
     */
    private void resetModel() {
        distance_ll.setBackgroundResource(R.drawable.bg_diy_item);
        time_ll.setBackgroundResource(R.drawable.bg_diy_item);
        calorie_ll.setBackgroundResource(R.drawable.bg_diy_item);
        program_ll.setBackgroundResource(R.drawable.bg_diy_item);

        distance_iv.setBackgroundResource(R.drawable.iv_distance);
        time_iv.setBackgroundResource(R.drawable.it_time);
        calorie_iv.setBackgroundResource(R.drawable.iv_kcal);
        program_iv.setBackgroundResource(R.drawable.iv_program);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }

    @Override
    public void showCalorie() {
        calorie_ll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgram() {
        program_ll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDistance() {
        distance_ll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCount() {
    }

    @Override
    public void setDefault() {
        // Preselects the time goal, which fills count_tv and sets the step and range before any
        // plus or minus tap.
        time_ll();
    }

    public void showProgramDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_program, null);
        RecyclerView program_rv = (RecyclerView) view.findViewById(R.id.program_rv);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
        program_rv.setLayoutManager(llm);
        // The adapter receives the device's maximum program count. The clicked item's tag is
        // parsed as an index and shown plus one, so tag "0" reads 程式1.
        ProgramAdapter programAdapter = new ProgramAdapter(getPresenter().getMaxProgram(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().setCurProgram(Integer.valueOf((String) view.getTag()));
                program_tv.setText("程式" + (Integer.valueOf((String) view.getTag()) + 1));
                dialog.dismiss();
            }
        });
        program_rv.setAdapter(programAdapter);
        dialog.setContentView(view);
        // Not cancelable; the only dismiss call is in the item click handler, so choosing a
        // program is what closes it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
