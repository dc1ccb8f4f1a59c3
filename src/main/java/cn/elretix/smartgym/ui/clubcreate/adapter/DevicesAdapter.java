/*
 * Shows device beans as selectable text rows in a RecyclerView and tracks one selected position in
 * cur. Clicking a row stores its position, redraws every row so only the selected one gets the
 * highlight colors, and then tells an optional listener the position. getCurGroup and
 * getCurGroupName read the type and name of the bean at cur, so the selection state drives both
 * the drawing and these readers.
 */
package cn.elretix.smartgym.ui.clubcreate.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Shebeiliebiao;

import java.util.ArrayList;

public class DevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Shebeiliebiao.Bean> devices;
    /**
     * Starts at 0, so the first row is highlighted and used by the getters before any click; the
     * getters need a non-empty list.
     */
    private int cur = 0;
    private AdapterView.OnItemSelectedListener listener;

    public DevicesAdapter(ArrayList<Shebeiliebiao.Bean> devices) {
        this.devices = devices;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clubdevice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        Shebeiliebiao.Bean bean = devices.get(position);
        h.device_tv.setText(bean.name);
        // Only the row at cur gets the tinted background and the highlight color; all other rows
        // are reset, because recycled holders may still carry the old colors.
        if (cur == position) {
            h.device_tv.setBackgroundColor(Color.parseColor("#aaf3fafb"));
            h.device_tv.setTextColor(h.device_tv.getResources().getColor(R.color.hometabtrue));
        } else {
            h.device_tv.setBackgroundColor(h.device_tv.getResources().getColor(android.R.color.transparent));
            h.device_tv.setTextColor(h.device_tv.getResources().getColor(R.color.rankingfalse));
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * @return 群组
     */
    public String getCurGroup() {
        // The numeric type of the selected bean is returned as text, for example a type of 3 gives
        // "3".
        return String.valueOf(devices.get(cur).type);
    }
    /**
     * @return 群组名字
     */
    public String getCurGroupName() {
        return String.valueOf(devices.get(cur).name);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_tv)
        TextView device_tv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.device_tv)
        void device_tv() {
            // A holder whose row was removed, or whose data changed before the next layout,
            // reports NO_POSITION, so the click is ignored instead of indexing the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            cur = getAdapterPosition();
            // Every row is rebound so the previously selected row loses its highlight.
            notifyDataSetChanged();
            if (listener != null) {
                // The listener gets null for both the parent and the view, the clicked position,
                // and an id of 0, so it can only rely on the position.
                listener.onItemSelected(null, null, getAdapterPosition(), 0);
            }
        }
    }
}
