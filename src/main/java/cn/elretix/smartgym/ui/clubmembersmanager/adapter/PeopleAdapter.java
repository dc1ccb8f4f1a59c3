/*
 * Shows a club's members as rows of avatar and nickname, walking the list backwards so its last
 * element appears first. A row's delete icon is visible only when the owner flag is 1 and the
 * row's nickname differs from the signed-in user's. Tapping a visible icon reports the row
 * position through the OnItemSelectedListener set by the activity, which maps it back to a member
 * using the same reversed index.
 */
package cn.elretix.smartgym.ui.clubmembersmanager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.api.bean.ClubMemberBean;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.weixin.WXUserInfo;
import cn.elretix.utils.img.GlideCircleTransform;

import com.bumptech.glide.Glide;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClubMemberBean> list;
    private AdapterView.OnItemSelectedListener listener;
    private WXUserInfo info;
    /**
     * Owner flag: 1 enables delete icons, and any other value hides them on every row.
     */
    private int own;

    public PeopleAdapter(List<ClubMemberBean> list, WXUserInfo info, int own) {
        this.list = list;
        this.info = info;
        this.own = own;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_peoplemanager, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Holder h = (Holder) holder;
        // With 4 members, position 0 shows list.get(3) and position 3 shows list.get(0).
        ClubMemberBean bean = list.get(list.size() - position - 1);
        h.name_tv.setText(bean.nickname);
        if (own == 1) {
            // Matching is by nickname, so any member sharing the user's nickname also gets no
            // delete icon.
            if (info.nickname.equals(bean.nickname)) {
                // INVISIBLE keeps the icon's space, so rows with and without the icon keep the
                // same layout.
                h.delete_iv.setVisibility(View.INVISIBLE);
            } else {
                h.delete_iv.setVisibility(View.VISIBLE);
            }
        } else {
            h.delete_iv.setVisibility(View.INVISIBLE);
        }
        // The avatar is loaded on every bind with GlideCircleTransform applied; Glide ties the
        // load to the target view, so a recycled row's new request replaces the old one.
        Glide.with(h.head_iv.getContext()).load(bean.headurl)
                .transform(new GlideCircleTransform(h.head_iv.getContext()))
                .into(h.head_iv);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.delete_iv)
        View delete_iv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.delete_iv)
        void delete_iv(ImageView iv) {
            // NO_POSITION means the row has been removed or is not laid out yet, so there is no
            // member to report.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                // No AdapterView is passed, and the icon's view id is passed as the id; the
                // activity's listener reads only the position.
                listener.onItemSelected(null, iv, getAdapterPosition(), iv.getId());
            }
        }
    }
}
