/*
 * Shows members in a RecyclerView. Each created row caches its two views in a Holder, and each
 * bind fills them from the member at that position.
 */
package cn.elretix.smartgym.ui.clubinfo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elretix.api.bean.ClubMemberBean;
import cn.elretix.smartgym.R;
import cn.elretix.utils.img.GlideCircleTransform;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The club's members: round avatar and nickname. The list is kept by reference.
 */
public class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClubMemberBean> list;

    public PeopleAdapter(List<ClubMemberBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clubpeople, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        ClubMemberBean bean = list.get(position);
        h.name_tv.setText(bean.nickname);
        // Glide replaces any earlier request on this ImageView, so a recycled row does not keep
        // showing an older member's avatar.
        Glide.with(h.head_iv.getContext()).load(bean.headurl)
                .transform(new GlideCircleTransform(h.head_iv.getContext()))
                .into(h.head_iv);
    }

    @Override
    public int getItemCount() {
        // The size is read at each call, so the caller must notify the adapter after changing the
        // list.
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv;

        public Holder(View itemView) {
            super(itemView);
            // The views are looked up once per created row, not on every bind.
            head_iv = (ImageView) itemView.findViewById(R.id.head_iv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }
}
