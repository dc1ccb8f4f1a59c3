/*
 * Renders a daily exercise-target screen: a progress arc with the target, current amount and
 * percentage, a seven-day line chart, and a dialog for setting the target. A presenter reached
 * through getPresenter() pushes data in through the IDayPlanView methods. It gets calls back
 * through finish, uploadDayPlan and the share action. showTarget picks which of two rows is
 * visible, and either row opens the same target dialog. View fields are filled by
 * DayPlanView_ViewBinding, so every method here depends on that binding having run.
 */
package cn.elretix.smartgym.ui.dayplan;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.api.bean.MyWeekInfoBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;
import cn.elretix.smartgym.ui.home.HomeView;
import cn.elretix.smartgym.weixin.WeiXinModel;

import com.gigamole.library.ArcProgressStackView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DayPlanView extends BaseView<DayPlanActivity> implements IDayPlanContract.IDayPlanView {

    /**
     * Chart holding three lines: calories, time and a flat target line, all built in setChart.
     */
    @BindView(R.id.line_lc)
    LineChart line_lc;
    /**
     * Single-arc progress view; its style is set in setChart and its value in setMyPlan.
     */
    @BindView(R.id.target_apsv)
    ArcProgressStackView target_apsv;
    @BindView(R.id.target_tv)
    TextView target_tv;
    @BindView(R.id.current_tv)
    TextView current_tv;
    @BindView(R.id.per_tv)
    TextView per_tv;
    @BindView(R.id.month_tv)
    TextView month_tv;
    /**
     * showTarget keeps exactly one of target_ll and notarget_ll visible, and a click on either
     * opens the target dialog.
     */
    @BindView(R.id.target_ll)
    LinearLayout target_ll;
    @BindView(R.id.notarget_ll)
    LinearLayout notarget_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dayplan;
    }

    @Override
    public void setMyPlan(int plan, int cur) {
        target_tv.setText(String.valueOf(plan));
        current_tv.setText(String.valueOf(cur));
        // Integer percentage, so plan must be nonzero. For plan 300 and cur 450 it is 150, shown
        // as 100% and drawn as a full arc, while cur 120 gives 40.
        int p = cur * 100 / plan;
        per_tv.setText((p >= 100 ? 100 : p) + "%");

        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        // One arc with an empty label, capped at 100 the same way as the text.
        models.add(new ArcProgressStackView.Model("",  p < 100 ? p : 100, getResources().getColor(R.color
                .progressbg), getResources().getColor(R.color.progress)));
        target_apsv.setModels(models);
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    /**
     * Scans from arr[0], so arr must hold at least one element; for {40, 90, 10} it returns 90.
     */
    private int getMax(int[] arr) {
        int max = arr[0];
        for (int i = 1; i < arr.length; i++)
            if (arr[i] > max)
                max = arr[i];
        return max;
    }

    @Override
    public void setChart(int day, int plan, MyWeekInfoBean bean) {

        int[] arrs = bean.cal;
        int[] arrs_time = bean.time;

        // Common scale built from the raw maxima of both arrays, never below 100. A cal max of 350
        // and a time max of 1800 give 1800, and two maxima under 100 give 100.
        int max = getMax(arrs);
        int max_t = getMax(arrs_time);
        if (max_t > max)
            max = max_t;
        if (100 > max)
            max = 100;

        // Display-only chart with no description, touch, drag or scaling.
        line_lc.getDescription().setEnabled(false);
        line_lc.setTouchEnabled(false);
        line_lc.setDragDecelerationFrictionCoef(0.9f);
        line_lc.setDragEnabled(false);
        line_lc.setScaleEnabled(false);
        line_lc.setDrawGridBackground(false);
        line_lc.setHighlightPerDragEnabled(true);
        line_lc.setPinchZoom(true);
        // Legend drawn without form markers; the datasets below all have empty labels.
        Legend l = line_lc.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);

        //初始化X轴数据
        XAxis xAxis = line_lc.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.parseColor("#777777"));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Maps x positions 0 to 6 to day-of-month labels ending today: 6 is today and 0 is six
        // days ago. Calendar is lenient by default, so on the 3rd, value 0 sets day -3, which
        // rolls back into the previous month. The "dd" pattern prints two digits.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Calendar c = Calendar.getInstance();
                int _day = c.get(Calendar.DAY_OF_MONTH);  //获取当前日
                c.set(Calendar.DAY_OF_MONTH, _day - 6 + (int) value);
                SimpleDateFormat sdf = new SimpleDateFormat("dd");
                String dayBefore = sdf.format(c.getTime());
                return dayBefore;
            }
        });
        //初始化左Y轴数据
        YAxis leftAxis = line_lc.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#777777"));
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#777777"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(true);
        //初始化右Y轴数据
        YAxis rightAxis =line_lc.getAxisRight();
        rightAxis.setTextColor(Color.parseColor("#777777"));
        // Right axis, used by the time line, spans 0 to max/10 in integer division, so a max of
        // 1800 gives 180.
        rightAxis.setAxisMaximum(max/10);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGranularityEnabled(false);

        //设置进度条风格
        target_apsv.setModelBgEnabled(true);
        target_apsv.setIsRounded(true);
        target_apsv.setIsShadowed(false);
        target_apsv.setDrawWidthDimension(getResources().getDimensionPixelSize(R.dimen.dimen20));
        target_apsv.setTextColor(getResources().getColor(android.R.color.transparent));
        //画图
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        ArrayList<Entry> yVals3 = new ArrayList<>();
        // i runs from 7 down to 1, giving x values 0 to 6 and taking the last seven elements of
        // each array (length - i), oldest first. Both arrays need at least seven entries. Time is
        // divided by 60 in integer arithmetic, so 150 becomes 2. The plan value repeats at every x
        // to draw a flat line.
        for (int i = 7; i > 0; i--) {
            yVals1.add(new Entry(7 - i, bean.cal[bean.cal.length - i]));
            yVals2.add(new Entry(7 - i, bean.time[bean.time.length - i] / 60));
            yVals3.add(new Entry(7 - i, plan));
        }

        LineDataSet set1;
        LineDataSet set2;
        LineDataSet set3;
        set1 = new LineDataSet(yVals1, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#2fa5b0"));
        set1.setCircleColor(Color.parseColor("#ffffff"));
        set1.setCircleColorHole(Color.parseColor("#2fa5b0"));
        set1.setLineWidth(getResources().getDimensionPixelSize(R.dimen.dimen3));
        set1.setCircleRadius(getResources().getDimensionPixelSize(R.dimen.dimen5));
        set1.setCircleHoleRadius(getResources().getDimensionPixelSize(R.dimen.dimen3));
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(true);
        set1.setDrawValues(false);

        set2 = new LineDataSet(yVals2, "");
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(Color.parseColor("#f8a20f"));
        set2.setCircleColorHole(Color.parseColor("#f8a20f"));
        set2.setCircleColor(Color.parseColor("#ffffff"));
        set2.setLineWidth(getResources().getDimensionPixelSize(R.dimen.dimen3));
        set2.setCircleRadius(getResources().getDimensionPixelSize(R.dimen.dimen5));
        set2.setCircleHoleRadius(getResources().getDimensionPixelSize(R.dimen.dimen3));
        set2.setFillAlpha(65);
        set2.setFillColor(Color.RED);
        set2.setDrawCircleHole(true);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setDrawValues(false);

        // Dashed red target line without circles, on the left axis so it shares the calorie scale.
        set3 = new LineDataSet(yVals3, "");
        set3.enableDashedLine(10f, 10f, 0f);
        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        set3.setColor(Color.RED);
        set3.setCircleColor(Color.WHITE);
        set3.setDrawCircles(false);
        set3.setLineWidth(1f);
        set3.setCircleRadius(3f);
        set3.setFillAlpha(65);
        set3.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
        set3.setDrawCircleHole(false);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setDrawValues(false);

        // create a data object with the datasets
        LineData data =  new LineData(set1, set2, set3);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);

        // postInvalidate asks for a redraw through the view's message queue after the new data is
        // set.
        line_lc.setData(data);
        line_lc.postInvalidate();
    }

    @Override
    public void setMonth(int month) {
        // The month number is shown as given, on a second line under a label.
        month_tv.setText("日期\n" + month + "月");
    }

    @Override
    public void showTarget(boolean isShow) {
        if(isShow) {
            target_ll.setVisibility(View.VISIBLE);
            notarget_ll.setVisibility(View.GONE);
        } else {
            target_ll.setVisibility(View.GONE);
            notarget_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTargetDialog() {
        // A new dialog is built on each call, and count_tv starts with whatever text the layout
        // gives it.
        final Dialog dialog = new Dialog(getContext(), R.style.CustomDialog);
        View view = View.inflate(getContext(), R.layout.dialog_target, null);
        final EditText count_tv = view.findViewById(R.id.count_tv);
        view.findViewById(R.id.sub_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = count_tv.getText().toString();
                // An emptied field is skipped. A step that would reach zero or less is ignored, so
                // 100 stays 100.
                if (TextUtils.isEmpty(count)) {
                    return;
                }
                // Integer.valueOf throws on text that is not a whole number.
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
                // Each tap adds one step of 100, so 200 becomes 300.
                int result = Integer.valueOf(count) + 100;
                if (result > 0) {
                    count_tv.setText(String.valueOf(result));
                }
            }
        });
        view.findViewById(R.id.upload_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field as it is now, so a value typed by hand is sent without the step
                // checks. An emptied field sends nothing and keeps the dialog open.
                if (TextUtils.isEmpty(count_tv.getText())) {
                    return;
                }
                getPresenter().uploadDayPlan(Integer.valueOf(count_tv.getText().toString()));
                dialog.dismiss();
            }
        });
        // Moves the cursor after the initial text so that typing appends to it.
        count_tv.setSelection(count_tv.getText().length());
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Both rows open the same dialog, whether or not a target is set.
     */
    @OnClick(R.id.target_ll)
    void target_ll() {
        showTargetDialog();
    }

    @OnClick(R.id.notarget_ll)
    void notarget_ll() {
        showTargetDialog();
    }

    @OnClick(R.id.share_iv)
    void share_iv() {
        // Shares HomeView.URL with the app logo, the app name as title and an empty description.
        WeiXinModel.getInstance(getPresenter()).shareWeb(R.mipmap.logo_app, HomeView.URL, getResources().getString(R.string.app_name), "");
    }
}
