/*
 * Feeds a list widget straight from the caller's list, so changes to that list show only after the
 * caller calls notifyDataSetChanged.
 */
package cn.elretix.smartgym.ui.bindeddeviceslist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.smartgym.R;

import java.util.List;

/**
 * The bound devices by name, for the swipe menu list. The list is kept by reference.
 */
public class BindedDevicesListAdapter extends BaseAdapter {
    private List<MyDeviceBean> data;

    public BindedDevicesListAdapter(List<MyDeviceBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no view to recycle; a recycled view just gets new text.
            // The root of item_bindeddevice must be a TextView, because the view is cast to one.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bindeddevice, parent, false);
        }
        ((TextView) convertView).setText(data.get(position).deviceName);
        return convertView;
    }
}
