/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves:
 * the selected point handed to OnChartValueSelectedListener.
 */
package com.github.mikephil.charting.highlight;

/**
 * Unlike MPAndroidChart's Highlight, offers no getters for x, y or dataSetIndex.
 */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
