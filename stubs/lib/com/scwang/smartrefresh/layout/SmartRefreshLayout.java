/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry here
 * serves: holds its content; pulling down at the content's top calls onRefresh, pulling up at its
 * bottom calls onLoadmore (as do autoRefresh and autoLoadmore), once until finishRefresh or
 * finishLoadmore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshLoadmoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    public boolean autoRefresh() {
        if (refreshing || listener == null) {
            return false;
        }
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    public boolean autoLoadmore() {
        if (loading || listener == null) {
            return false;
        }
        loading = true;
        listener.onLoadmore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadmore() {
        loading = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Fires the callback as soon as a move passes 60 dp and takes the gesture, drawing no header
     * or footer, where SmartRefreshLayout drags and animates them with the finger.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            float pull = 60 * getResources().getDisplayMetrics().density;
            float dy = ev.getY() - downY;
            View content = getChildAt(0);
            if (dy > pull && !content.canScrollVertically(-1)) {
                autoRefresh();
                return true;
            }
            if (dy < -pull && !content.canScrollVertically(1)) {
                autoLoadmore();
                return true;
            }
        }
        return false;
    }
}
