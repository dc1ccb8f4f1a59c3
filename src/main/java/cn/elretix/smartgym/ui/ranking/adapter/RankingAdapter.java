/*
 * Shows a ranking in a RecyclerView, one row per entry with its place, round avatar, name, calorie
 * figure and praise count. A row shows day values when the entry has them and month values
 * otherwise, so the same adapter serves both rankings. Tapping a row's praise area flips that
 * entry's praise state and count in the list at once. It then sends the update to the server
 * without waiting for the reply, and redraws the list.
 */
package cn.elretix.smartgym.ui.ranking.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.RankingBean;
import cn.elretix.smartgym.R;
import cn.elretix.utils.img.GlideCircleTransform;

import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The row holders read and change entries in this list. It must not be null, because
     * getItemCount calls size on it.
     */
    private List<RankingBean> data;

    public RankingAdapter(List<RankingBean> data){
        this.data = data;
    }

    /**
     * Replaces the list reference instead of copying the entries, then redraws every row.
     */
    public void setData(List<RankingBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Hollder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankingBean bean = data.get(position);
        Hollder h= (Hollder) holder;
        h.bg_item.setBackgroundColor(Color.WHITE);
        // The place comes from the position, so row 0 shows 1; the list must already be in rank
        // order.
        h.number_tv.setText(String.valueOf(position+1));
        Glide.with(h.head_iv.getContext())
                .load(bean.headurl)
                .transform(new GlideCircleTransform(h.head_iv.getContext()))
                .into(h.head_iv);
        h.name_tv.setText(bean.nickname);
        // A null day_cal marks a month entry: with day_cal null and month_cal 1200, the row shows
        // 1200.
        h.calorie_tv.setText(bean.day_cal==null?String.valueOf(bean.month_cal):String.valueOf(bean.day_cal));
        h.paise_tv.setText(bean.day_praise==null?String.valueOf(bean.month_praise):String.valueOf(bean.day_praise));
        if (bean.is_praise==1){
            h.paise_iv.setBackgroundResource(R.drawable.zan);
        }else{
            h.paise_iv.setBackgroundResource(R.drawable.zanno);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


     /**
      * Not static, so it can read the adapter's data list and call notifyDataSetChanged.
      */
     final class Hollder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bg)
        ImageView bg_item;
        @BindView(R.id.number_tv)
        TextView number_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.calorie_tv)
        TextView calorie_tv;
        @BindView(R.id.paise_tv)
        TextView paise_tv;
        @BindView(R.id.paise_iv)
        ImageView paise_iv;
        public Hollder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @OnClick(R.id.paise_ll)
        void paise_ll(){

            // The position is read at click time so it matches the current list, even if rows have
            // shifted since binding. Until the list is laid out again after a change it has none.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Changes the entry in place, so the next bind shows the new state without a reload.
            // For example, is_praise 0 and day_praise 5 become is_praise 1 and day_praise 6.
            RankingBean bean = data.get(getAdapterPosition());
            if (bean.is_praise==1){
                if(bean.day_praise==null) bean.month_praise--;
                else bean.day_praise--;
                bean.is_praise=0;
            }else{
                if(bean.day_praise==null)bean.month_praise++;
                else bean.day_praise++;
                bean.is_praise=1;
            }
            // Nothing is done with the reply or with a failure, so the local change stands either
            // way.
            API.get().praiseUpdate(bean.id)
                    .enqueue(new Callback<BaseResult<String>>() {
                        @Override
                        public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {

                        }

                        @Override
                        public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                        }
                    });
            // Redraws all rows, not only the tapped one.
            notifyDataSetChanged();
        }

    }
}
