/*
 * Lists the entries of a Shebeiliebiao in a RecyclerView. Each row shows the entry's icon, loaded
 * with Glide, and its name. Tapping a row opens the challenge list for that entry's type through
 * ActivityManager.
 */
package cn.elretix.smartgym.ui.challenge.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Shebeiliebiao;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChallengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled once in the constructor; its size sets the item count and its order sets the row
     * positions.
     */
    private List<Shebeiliebiao.Bean> list;

    public ChallengeAdapter() {
        Shebeiliebiao sblb = new Shebeiliebiao();
        list = sblb.get();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_challenge, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes list directly, and the cast to Holder holds because onCreateViewHolder
        // only creates Holders.
        Shebeiliebiao.Bean bean = list.get(position);
        Holder h = (Holder) holder;
        Glide.with(h.deviceicon_iv.getContext()).load(bean.icon).into(h.deviceicon_iv);
        h.devicename_iv.setText(bean.name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder is an inner class so its click handler can read the adapter's list.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.devicename_iv)
        TextView devicename_iv;
        @BindView(R.id.deviceicon_iv)
        ImageView deviceicon_iv;
        @BindView(R.id.device_ll)
        LinearLayout device_ll;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.device_ll)
        void device_ll(LinearLayout ll){
            // getAdapterPosition gives the row's current position, which indexes list to find the
            // type to open.
            ActivityManager.showChallengeList(ll.getContext(),list.get(getAdapterPosition()).type);
        }
    }
}
