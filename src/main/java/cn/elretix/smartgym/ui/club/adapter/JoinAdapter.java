/*
 * Binds a caller-owned list of clubs to item_club rows. Each row shows the club's name and member
 * count, plus an entry looked up by the club's group in a SparseArray from Shebeiliebiao, which
 * supplies the icon and the id_tv text. Tapping a row opens the club chat with the owner flag set
 * to false. The adapter reads the list it was given, so the caller must notify it after changing
 * that list.
 */
package cn.elretix.smartgym.ui.club.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.api.bean.ClubBean;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Shebeiliebiao;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * club adapter
 */
public class JoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ClubBean> list;
    private Shebeiliebiao sblb = new Shebeiliebiao();
    /**
     * Built once in the constructor and reused for every row bind.
     */
    private SparseArray<Shebeiliebiao.Bean> sb;

    public JoinAdapter(List<ClubBean> list) {
        this.list = list;
        sb = sblb.getShebei();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        ClubBean bean = list.get(position);
        h.name_tv.setText(bean.name);
        // For example, num 8 shows "8人".
        h.count_tv.setText(String.valueOf(bean.num) + "人");
        // The club's group is the lookup key. A group with no entry shows the fixed fallback text,
        // and no image is loaded for it.
        Shebeiliebiao.Bean shebei = sb.get(bean.group);
        if (shebei != null) {
            Glide.with(h.icon_iv.getContext()).load(shebei.icon).into(h.icon_iv);
            h.id_tv.setText(shebei.name);
        } else {
            h.id_tv.setText("未知设备");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This is an inner, non-static class, so click handling can read the adapter's list.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView icon_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.id_tv)
        TextView id_tv;
        @BindView(R.id.count_tv)
        TextView count_tv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.club_ll)
        void club_ll(LinearLayout ll) {
            // A row that no longer has an adapter position, such as one just removed, ignores the
            // click instead of indexing into the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            ClubBean bean = list.get(getAdapterPosition());
            // Passes false, the value ClubActivity uses for clubs shown on its friends tab.
            ActivityManager.showClubChat(ll.getContext(), bean, false);
        }
    }
}
