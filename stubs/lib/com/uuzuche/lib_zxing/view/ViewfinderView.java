/*
 * Stand-in for uuzuche lib_zxing (com.uuzuche.lib_zxing), which no registry here serves: the
 * viewfinder view that the capture layout names (there is no camera preview to frame).
 */
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike lib_zxing's scanning frame.
 */
public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
