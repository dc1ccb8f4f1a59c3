/*
 * A TextView that shows a float with at most one decimal digit and drops a trailing zero;
 * setFormatText is the only added entry point.
 */
package cn.elretix.smartgym.widget.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.text.DecimalFormat;

/**
 * 数据显示保留一位小数
 */
public class FormatTextView extends android.support.v7.widget.AppCompatTextView {
    /**
     * The pattern uses the default locale's symbols, and "##" does not cap integer digits, so 3.0f
     * shows "3", 7.46f shows "7.5", and 123.4f shows "123.4".
     */
    private DecimalFormat df = new DecimalFormat("##.#");

    public FormatTextView(Context context) {
        super(context);
    }

    public FormatTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormatTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * It replaces any text set earlier, and the same formatter instance is used for every call on
     * this view.
     */
    public void setFormatText(float f) {
        this.setText(df.format(f));
    }
}
