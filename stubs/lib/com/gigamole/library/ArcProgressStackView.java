/*
 * Stand-in for gigamole ArcProgressStackView 1.0.x (com.gigamole.library), which no registry here
 * serves: draws each model as an arc ring (the first outermost) from the start angle, sweeping
 * progress percent of the circle, over a full track when model backgrounds are enabled.
 */
package com.gigamole.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ArcProgressStackView extends View {

    public static class Model {
        private float progress;
        private final int color;
        private final int bgColor;
        private final int[] colors;

        /**
         * The title is ignored here: no text is drawn, unlike the library, which draws each
         * model's title on its ring.
         */
        public Model(String title, float progress, int color) {
            this(title, progress, 0x22000000 | (color & 0xffffff), color);
        }

        public Model(String title, float progress, int bgColor, int color) {
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
            this.colors = null;
        }

        public Model(String title, float progress, int[] colors) {
            this.progress = progress;
            this.color = colors[0];
            this.bgColor = 0x22000000 | (colors[0] & 0xffffff);
            this.colors = colors;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<Model> models = new ArrayList<>();
    private boolean modelBgEnabled;
    private float drawWidth = 30;
    private float startAngle = 270;

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setModels(ArrayList<Model> models) {
        this.models = models;
        invalidate();
    }

    public void setModelBgEnabled(boolean enabled) {
        modelBgEnabled = enabled;
    }

    public void setIsRounded(boolean rounded) {
        paint.setStrokeCap(rounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    /**
     * Ignored here: no shadow is drawn, unlike the library.
     */
    public void setIsShadowed(boolean shadowed) {
    }

    public void setDrawWidthDimension(float width) {
        drawWidth = width;
    }

    /**
     * Ignored, since this stub draws no text at all.
     */
    public void setTextColor(int color) {
    }

    public void setStartAngle(float angle) {
        startAngle = angle;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A model's progress is changed in place and then requestLayout is called: draw again.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        paint.setStrokeWidth(drawWidth);
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            float inset = drawWidth / 2 + i * drawWidth * 1.5f;
            RectF oval = new RectF(inset, inset, size - inset, size - inset);
            oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
            paint.setShader(null);
            if (modelBgEnabled) {
                paint.setColor(model.bgColor);
                canvas.drawArc(oval, 0, 360, false, paint);
            }
            paint.setColor(model.color);
            if (model.colors != null) {
                SweepGradient gradient = new SweepGradient(oval.centerX(), oval.centerY(), model.colors, null);
                Matrix rotate = new Matrix();
                rotate.setRotate(startAngle, oval.centerX(), oval.centerY());
                gradient.setLocalMatrix(rotate);
                paint.setShader(gradient);
            }
            canvas.drawArc(oval, startAngle, model.progress * 3.6f, false, paint);
        }
    }
}
