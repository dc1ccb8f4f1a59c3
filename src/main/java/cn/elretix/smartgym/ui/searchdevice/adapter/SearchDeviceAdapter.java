/*
 * Lists scanned devices with a type icon, type name and address, and tracks one selected row.
 * setData swaps in the caller's list. A tap stores the row's position, rebinds every row so only
 * that row keeps the highlight, then calls the listener.
 */
package cn.elretix.smartgym.ui.searchdevice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elretix.device.SmartDevice;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Shebeiliebiao;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices found by the scan. A tap selects one row, highlights it and reports its position.
 */
public class SearchDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SmartDevice> data = new ArrayList<>();
    /**
     * Selected row, -1 until the user taps one.
     */
    private int select = -1;
    private AdapterView.OnItemSelectedListener listener;

    public void setData(List<SmartDevice> data) {
        // select is not reset here, so it keeps its old index over the new data.
        this.data = data;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchdevice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        SmartDevice device = data.get(position);
        // A new Shebeiliebiao is built for every bind and looked up by the device's type to get
        // the shown name and icon.
        Shebeiliebiao.Bean bean = new Shebeiliebiao().getShebei().get(device.getType());
        h.name_tv.setText(bean.name + "  " + device.getAddress());
        Glide.with(h.icon_iv.getContext()).load(bean.icon).into(h.icon_iv);
        // Background 0 clears the highlight, so a recycled row that was selected loses it.
        h.itemView.setBackgroundResource(position == select ? R.drawable.searchdevicebg_true : 0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView icon_iv;
        TextView name_tv;

        public Holder(View itemView) {
            super(itemView);
            icon_iv = (ImageView) itemView.findViewById(R.id.icon_iv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is no longer tied to data, as during a removal, so
                    // the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    select = getAdapterPosition();
                    // Rebinds all rows, because both the old and the new selected row must redraw.
                    notifyDataSetChanged();
                    if (listener != null) {
                        // Only the position carries meaning: parent and view are null and id is 0.
                        // Tapping the same row again reports it again.
                        listener.onItemSelected(null, null, select, 0);
                    }
                }
            });
        }
    }
}
