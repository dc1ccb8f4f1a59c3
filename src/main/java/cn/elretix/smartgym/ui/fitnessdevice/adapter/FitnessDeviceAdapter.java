/*
 * Shows each live reading as a tile with icon, name and value. The SparseArray is shared with the
 * caller, so the tiles show whatever the array held at the last rebind.
 */
package cn.elretix.smartgym.ui.fitnessdevice.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Yundongshuju;

/**
 * The live data tiles, one per entry of data in key order. The caller changes data in place and
 * then calls notifyDataSetChanged.
 */
public class FitnessDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SparseArray<Yundongshuju.Bean> data;

    /**
     * device is the device type the screen shows; the tiles look the same for every type.
     */
    public FitnessDeviceAdapter(int device, SparseArray<Yundongshuju.Bean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fitness_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        // valueAt walks keys in ascending order, not insertion order: keys put as 5, 1, 3 show as
        // tiles for 1, 3, 5.
        Yundongshuju.Bean bean = data.valueAt(position);
        // setImageResource takes an int, so icon must be a drawable resource id.
        h.icon_iv.setImageResource(bean.icon);
        h.name_tv.setText(bean.name);
        h.value_tv.setText(bean.value);
    }

    @Override
    public int getItemCount() {
        // A key added or removed changes the tile count only after the caller notifies the
        // adapter.
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView icon_iv;
        TextView name_tv;
        TextView value_tv;

        public Holder(View itemView) {
            super(itemView);
            icon_iv = (ImageView) itemView.findViewById(R.id.icon_iv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            value_tv = (TextView) itemView.findViewById(R.id.value_tv);
        }
    }
}
