/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves:
 * the line chart view. It keeps its LineData, draws each data set's line in its colour against its
 * axis, shows the no-data text without data, and a tap selects the entry nearest on the x axis.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private LineData data;
    private String noDataText = "";
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener listener;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /**
     * Dragging, scaling and pinch zoom are never done here, so this and the next setters are
     * ignored; the library's chart pans and zooms on touch.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** Finds the data's range over all sets. */
    private void bounds() {
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
    }

    /**
     * Only the data's x range is used here: the x axis's minimum and maximum are ignored, while
     * the library scales the x axis by them as it does the y axis.
     */
    private float px(float x) {
        float pad = 8 * density;
        return pad + (maxX > minX ? (x - minX) / (maxX - minX) : 0.5f) * (getWidth() - 2 * pad);
    }

    private float py(float y, YAxis axis) {
        float pad = 8 * density;
        float bottom = Float.isNaN(axis.getAxisMinimum()) ? minY : axis.getAxisMinimum();
        float top = Float.isNaN(axis.getAxisMaximum()) ? maxY : axis.getAxisMaximum();
        float f = top > bottom ? (y - bottom) / (top - bottom) : 0.5f;
        return getHeight() - pad - f * (getHeight() - 2 * pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF7BD33);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        bounds();
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.getDataSets()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX());
                float y = py(entries.get(i).getY(), axis);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            bounds();
            Entry best = null;
            int bestSet = 0;
            List<LineDataSet> sets = data.getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                for (Entry e : sets.get(s).getEntries()) {
                    if (best == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(best.getX()) - event.getX())) {
                        best = e;
                        bestSet = s;
                    }
                }
            }
            if (best != null) {
                // The chosen entry is only reported; no highlight line is drawn, unlike the
                // library.
                listener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestSet));
            }
        }
        return true;
    }
}
