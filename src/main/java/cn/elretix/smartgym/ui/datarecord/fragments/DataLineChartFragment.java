/*
 * Shows the calorie value of each record from page 1 of the data record service as a line chart,
 * with a detail row for one record. onCreateView binds the views, lets initView style the empty
 * chart, then starts the request. The reply fills dataList and yVals in the same order, so a
 * point's x value is its index in dataList. It then shows the first record in the detail row and
 * calls setLineChart. setLineChart builds the chart and a listener that maps a selected point back
 * to its record.
 */
package cn.elretix.smartgym.ui.datarecord.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.DataRecordBean;
import cn.elretix.smartgym.R;
import cn.elretix.utils.base.BaseFragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataLineChartFragment extends BaseFragment {

    @BindView(R.id.line_lc)
    LineChart lineLc;
    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_cal)
    TextView tvCal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    /**
     * Records from the reply, in chart order; the selection listener indexes it by a point's x
     * value.
     */
    private List<DataRecordBean.ListBean> dataList;
    private LineData data;
    /**
     * One Entry per record, with x as the list position and y as the calories; handed to the
     * chart's single data set.
     */
    private ArrayList<Entry> yVals = new ArrayList<>();
    /**
     * One decimal place, e.g. 1.234 is shown as "1.2".
     */
    private DecimalFormat dfPoint1 = new DecimalFormat("0.0");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_chart, container, false);
        // Binding has to come before initView, which uses lineLc.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        getMyData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getMyData() {
        // Only page 1 is ever asked for, so the chart shows just that page; Retrofit delivers the
        // reply later on the main thread.
        API.get().dataRecord(1).enqueue(new Callback<BaseResult<DataRecordBean>>() {
            @Override
            public void onResponse(Call<BaseResult<DataRecordBean>> call, Response<BaseResult<DataRecordBean>> response) {
                // A reply that comes after the view is gone touches no view.
                if (getView() != null && response.body() != null && response.body().msg != null) {
                    DataRecordBean dataRecordBean = response.body().msg;
                    dataList = dataRecordBean.getList();
                    // Using the index as x lets onValueSelected recover the record with
                    // dataList.get(x).
                    for (int i = 0; i < dataList.size(); i++) {
                        yVals.add(new Entry(i, dataList.get(i).getCal()));
                    }
                    // For an empty list, the chart is never given data, so it keeps the no-data
                    // text set in initView.
                    if (yVals.size() > 0) {
                        llData.setVisibility(View.VISIBLE);
                        // The detail row starts with the first record, in the units a selected
                        // point shows, until a point is selected.
                        tvCal.setText(String.valueOf(dataList.get(0).getCal()));
                        tvTime.setText(dfPoint1.format(dataList.get(0).getCost_time()/60f));
                        tvCreateTime.setText(String.valueOf(dataList.get(0).getCreat_time()));
                        tvDis.setText(dfPoint1.format(dataList.get(0).getDis()));
                        setLineChart(yVals);
                    } else {
                        llData.setVisibility(View.GONE);
                    }

                }
            }

            // On failure nothing changes, so the hidden-by-default state and the no-data text
            // remain.
            @Override
            public void onFailure(Call<BaseResult<DataRecordBean>> call, Throwable t) {

            }
        });
    }


    /**
     * Must run after dataList is filled, because the listener reads it when a point is chosen.
     */
    private void setLineChart(ArrayList<Entry> yList) {
        lineLc.getDescription().setEnabled(false); //禁用描述
        lineLc.setSelected(true);
        lineLc.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // For example, tapping the third point gives x = 2, which selects dataList.get(2).
                DataRecordBean.ListBean listBean = dataList.get((int) e.getX());
                tvCal.setText(String.valueOf(listBean.getCal()));
                // Time is divided by 60 and shown with one decimal, e.g. 90 becomes "1.5".
                // Distance is in km as posted, e.g. 0.8 stays "0.8".
                tvTime.setText(dfPoint1.format(listBean.getCost_time()/60f));
                tvCreateTime.setText(String.valueOf(listBean.getCreat_time()));
                tvDis.setText(dfPoint1.format(listBean.getDis()));
            }

            @Override
            public void onNothingSelected() {

            }
        });
        lineLc.setTouchEnabled(true);

        lineLc.setDragDecelerationFrictionCoef(0.9f);
        // Dragging and scaling are off, so the whole series stays in view. With highlight-per-drag
        // on, sliding a finger moves the selection and calls onValueSelected at each point it
        // reaches.
        lineLc.setDragEnabled(false);
        lineLc.setScaleEnabled(false);
        lineLc.setDrawGridBackground(false);
        lineLc.setHighlightPerDragEnabled(true);

        lineLc.setPinchZoom(true);
        lineLc.getAxisRight().setEnabled(false);// 设置YAxis右边lable是否显示

        XAxis xAxis = lineLc.getXAxis();
        // The x axis is hidden because its values are only list positions, not labels.
        xAxis.setEnabled(false);
        //隐藏竖格线
        xAxis.setGridColor(Color.TRANSPARENT);
        Legend l = lineLc.getLegend();

        //隐藏Legend
        l.setForm(Legend.LegendForm.NONE);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        YAxis leftAxis = lineLc.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#777777"));
        // The y axis starts at 0 whatever the smallest calorie value is.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#777777"));
        //取消y轴的竖线
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(false);
        // An empty label, together with the NONE legend form, leaves the legend with nothing to
        // show.
        LineDataSet set1 = new LineDataSet(yList, "");
        set1.setHighlightEnabled(true);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.WHITE);
        //设置线条为弧形 ，这里非常类似于贝泽尔曲线
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Sets how strongly the cubic curve bends between points.
        set1.setCubicIntensity(0.18f);
        set1.setDrawCircleHole(true);
        set1.setCircleColor(Color.parseColor("#ffffff"));
        set1.setCircleColorHole(Color.BLACK);
        //设置线条宽度
        set1.setLineWidth(getResources().getDimensionPixelSize(R.dimen.dimen2));
        //设置小圆球半径
        set1.setCircleRadius(getResources().getDimensionPixelSize(R.dimen.dimen3));
        //设置小球内的半径
        set1.setCircleHoleRadius(getResources().getDimensionPixelSize(R.dimen.dimen5));
        set1.setDrawValues(false);
        data = new LineData(set1);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);
        // postInvalidate asks for a redraw with the new data on the next frame.
        lineLc.setData(data);
        lineLc.postInvalidate();
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView(View view) {
        lineLc.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));
        // Shown while the chart has no data, that is, before a non-empty reply arrives or if none
        // ever does.
        lineLc.setNoDataText("暂无运动数据");
    }

    @Override
    protected String childName() {
        return DataLineChartFragment.class.getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
