/*
 * Shows a fixed set of badges, loaded once from Wodehuizhang, as RecyclerView items. setData
 * stores the caller's max and count, then redraws every item. onBindViewHolder reads each badge's
 * num, union and days: num sets the layout and text size, and comparing days with max sets the
 * colors.
 */
package cn.elretix.smartgym.ui.badgeslist.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Wodehuizhang;

import com.google.gson.Gson;

import java.util.List;

public class BadgesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled once in the constructor and never replaced, so getItemCount and every position index
     * refer to this one list.
     */
    private List<Wodehuizhang.Bean> list;
    /**
     * Starts at 0 until setData is called, so before then only badges with days of 0 or less are
     * drawn blue.
     */
    private int max;
    private int count;

    public BadgesListAdapter() {
        Wodehuizhang wdhz = new Wodehuizhang();
        list = wdhz.get();
        Log.i("sodatest", new Gson().toJson(list));
    }

    public void setData(int max, int count) {
        this.max = max;
        this.count = count;
        // Rebinds every visible item, so the colors follow the new max at once.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the item's root are not applied.
        return new Holder(View.inflate(parent.getContext(), R.layout.item_badgeslist, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // badges up to max days are blue, the rest grey
        Wodehuizhang.Bean bean = list.get(position);
        Holder h = (Holder) holder;
        h.num_tv.setText(String.valueOf(bean.num));
        h.union_tv.setText(bean.union);
        // Three-digit numbers such as 100 use the smaller dimen60 size and move the unit into the
        // caption ("union" + "连续"). Both branches set size and texts because recycled holders keep
        // whatever the previous badge set.
        if (bean.num >= 100) {
            h.num_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, h.num_tv.getResources().getDimensionPixelSize(R.dimen.dimen60));
            h.text.setText(bean.union + "连续");
            h.union_tv.setText("");
        } else {
            h.num_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, h.num_tv.getResources().getDimensionPixelSize(R.dimen.dimen100));
            h.text.setText("连续");
        }
        // Example: with max 30, a badge with days 30 gets the lan background and white text, and
        // one with days 60 gets hui and #999999.
        if (bean.days <= max) {
            h.badges_ll.setBackgroundResource(R.drawable.lan);
            h.text.setTextColor(Color.WHITE);
            h.union_tv.setTextColor(Color.WHITE);
            h.num_tv.setTextColor(Color.WHITE);
        } else {
            h.badges_ll.setBackgroundResource(R.drawable.hui);
            h.text.setTextColor(Color.parseColor("#999999"));
            h.union_tv.setTextColor(Color.parseColor("#999999"));
            h.num_tv.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.badges_ll)
        LinearLayout badges_ll;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.union_tv)
        TextView union_tv;
        @BindView(R.id.text)
        TextView text;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
