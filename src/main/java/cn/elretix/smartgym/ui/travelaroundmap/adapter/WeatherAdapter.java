/*
 * Backs a weather picker from a fixed three-item array; no instance holds any state.
 */
package cn.elretix.smartgym.ui.travelaroundmap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.elretix.smartgym.R;

/**
 * The weather choices of a diary. The order is fixed: the caller maps positions 0, 1 and 2 to
 * 晴天, 阴天 and 雨天.
 */
public class WeatherAdapter extends BaseAdapter {
    private static final String[] WEATHERS = {"晴天", "阴天", "雨天"};

    @Override
    public int getCount() {
        return WEATHERS.length;
    }

    @Override
    public Object getItem(int position) {
        return WEATHERS[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so id 1 means 阴天.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of item_weather must be a TextView, because the view is cast to one;
            // recycled views only get new text.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather, parent, false);
        }
        ((TextView) convertView).setText(WEATHERS[position]);
        return convertView;
    }
}
