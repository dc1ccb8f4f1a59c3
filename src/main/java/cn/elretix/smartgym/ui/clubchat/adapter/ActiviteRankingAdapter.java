/*
 * Shows a ranked list of ChartBean entries in a RecyclerView, one row per entry in list order.
 * onCreateViewHolder inflates the row layout and binds its views into a Hollder. onBindViewHolder
 * fills that row with the rank, round avatar, nickname and data text for its position. The list is
 * held by reference, so getItemCount follows its current size.
 */
package cn.elretix.smartgym.ui.clubchat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.elretix.api.bean.ChartBean;
import cn.elretix.smartgym.R;
import cn.elretix.utils.img.GlideCircleTransform;

import com.bumptech.glide.Glide;

import java.util.List;

public class ActiviteRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<ChartBean> data;
    public ActiviteRankingAdapter(List<ChartBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Hollder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activiteranking,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartBean chartBean = data.get(position);
        Hollder hollder= (Hollder) holder;
        // Rank is the 1-based position: position 0 shows "1" and position 4 shows "5".
        hollder.number_tv.setText(String.valueOf(position + 1));
        Glide.with(hollder.head_iv.getContext()).load(chartBean.headurl).transform(new GlideCircleTransform(hollder.head_iv.getContext())).into(hollder.head_iv);
        hollder.name_tv.setText(chartBean.nickname);
        // The data string is shown as is in the calorie field.
        hollder.calorie_tv.setText(chartBean.data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    final class Hollder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_bg)
        ImageView item_bg;
        @BindView(R.id.number_tv)
        TextView number_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.calorie_tv)
        TextView calorie_tv;
        public Hollder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, which must happen before onBindViewHolder
            // reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
