/*
 * Stand-in for baoyz SwipeMenuListView (com.baoyz.swipemenulistview), which no registry here serves:
 * wraps the app's ListAdapter; each row is the app's item view followed by its menu (hidden until
 * the row is swiped), built by the SwipeMenuCreator. A menu item's click reports the row position
 * and the item index, and closes the menu unless the listener returns true.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

public class SwipeMenuAdapter extends BaseAdapter {

    private final Context context;
    private final ListAdapter adapter;
    private final SwipeMenuListView listView;

    public SwipeMenuAdapter(Context context, ListAdapter adapter, SwipeMenuListView listView) {
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        View content = adapter.getView(position, row == null ? null : row.getChildAt(0), parent);
        if (row == null || row.getChildAt(0) != content) {
            row = new LinearLayout(context);
            row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            row.removeViewAt(1);
        }
        final SwipeMenu menu = new SwipeMenu(context);
        if (listView.getMenuCreator() != null) {
            listView.getMenuCreator().create(menu);
        }
        final LinearLayout menuView = new LinearLayout(context);
        menuView.setVisibility(View.GONE);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            // Each item shows only its title in a plain TextView; the library's items can also
            // show an icon.
            TextView tv = new TextView(context);
            tv.setText(item.getTitle());
            tv.setTextSize(item.getTitleSize());
            tv.setTextColor(item.getTitleColor());
            tv.setGravity(Gravity.CENTER);
            if (item.getBackground() != 0) {
                tv.setBackgroundResource(item.getBackground());
            }
            final int index = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SwipeMenuListView.OnMenuItemClickListener l = listView.getOnMenuItemClickListener();
                    if (l == null || !l.onMenuItemClick(position, menu, index)) {
                        // The menu is hidden at once here, where the library slides it closed with
                        // an animation.
                        menuView.setVisibility(View.GONE);
                    }
                }
            });
            menuView.addView(tv, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        row.addView(menuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return row;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
