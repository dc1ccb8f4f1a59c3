/*
 * Fills a vertical list with one row per training rank from the fixed table Xunliandengji returns,
 * showing each rank's icon, name, time text and a computed count of users. The table is built once
 * in the constructor, so getItemCount and every bind read the same list.
 */
package cn.elretix.smartgym.ui.trainlevel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Xunliandengji;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Random;

public class TrainLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Xunliandengji.Bean> list;


    public TrainLevelAdapter() {
        Xunliandengji xldj = new Xunliandengji();
        list = xldj.get();
    }

    private Random random = new Random();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Hollder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trainlevel, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Xunliandengji.Bean bean = list.get(position);

        // There is a single view type, so every holder comes from onCreateViewHolder as a Hollder,
        // and this cast holds.
        Hollder h = (Hollder) holder;

        // A resource id of 0 is never valid on Android, so it marks a rank whose icon comes from
        // the icon field instead.
        if (bean.iconResId != 0) {

            Glide.with(h.levelicon_iv.getContext())
                    .load(bean.iconResId)
                    .into(h.levelicon_iv);

        } else {
            Glide.with(h.levelicon_iv.getContext())
                    .load(bean.icon)
                    .into(h.levelicon_iv);
        }

        h.levelname_tv.setText(bean.name);
        h.leveltime_tv.setText(bean.time);


        // The count is derived from the position, not fetched: with 10 ranks the first row shows
        // 1000 and the last shows 100.
        h.level_tv.setText((list.size() - position) * 100 + "人在此等级");


    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    static final class Hollder extends RecyclerView.ViewHolder {

        @BindView(R.id.levelicon_iv)
        ImageView levelicon_iv;
        @BindView(R.id.levelname_tv)
        TextView levelname_tv;
        @BindView(R.id.leveltime_tv)
        TextView leveltime_tv;
        @BindView(R.id.level_tv)
        TextView level_tv;


        public Hollder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
