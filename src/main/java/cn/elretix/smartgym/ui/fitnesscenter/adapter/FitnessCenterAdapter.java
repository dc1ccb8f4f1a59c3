/*
 * Shows fitness entries from Shebeiliebiao in a RecyclerView, each row with a Glide-loaded icon
 * and a name, and sends a row tap to a trainer screen picked by the entry's type. onBindViewHolder
 * stores the row position as a string tag on device_ll. The holder's click handler reads that tag
 * back and uses it as an index into the same list, so tags and list indexes must stay aligned.
 */
package cn.elretix.smartgym.ui.fitnesscenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Shebeiliebiao;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Lists the entries from Shebeiliebiao.getWithCourses(); the list is read once, when the adapter is built.
 */
public class FitnessCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Nothing here reloads or changes this list after construction, so getItemCount and click
     * lookups see the same entries.
     */
    private List<Shebeiliebiao.Bean> list;

    public FitnessCenterAdapter() {
        Shebeiliebiao sblb = new Shebeiliebiao();
        list = sblb.getWithCourses();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the inflated row gets no layout params from the RecyclerView parent.
        return new Holder(View.inflate(parent.getContext(), R.layout.item_fitnesscenter, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Shebeiliebiao.Bean bean = list.get(position);
        Holder h= ((Holder) holder);
        // Stored as a String because the click handler casts the tag back with (String) and then
        // parses it. Storing an Integer here would make that cast throw.
        h.device_ll.setTag(String.valueOf(position));
        // Glide loads icon1 asynchronously into the recycled ImageView, keyed to that view's
        // context.
        Glide.with(h.deviceicon_iv.getContext()).load(bean.icon1).into(h.deviceicon_iv);
        h.devicename_iv.setText(bean.name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.deviceicon_iv)
        ImageView deviceicon_iv;
        @BindView(R.id.devicename_iv)
        TextView devicename_iv;
        @BindView(R.id.device_ll)
        LinearLayout device_ll;
        public Holder(View itemView) {
            super(itemView);
            // Fills the three annotated fields and wires device_ll clicks to the method below,
            // through the generated FitnessCenterAdapter$Holder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
        @OnClick(R.id.device_ll)
        void device_ll(LinearLayout ll){
            // A tag of "3" set in onBindViewHolder parses back to index 3 in list.
            int position=Integer.valueOf((String) ll.getTag());
            Shebeiliebiao.Bean bean=list.get(position);
            // YUJIA opens the no-device trainer with 1 and QITA with 2. PAOBUJI and DANCHE open
            // the device trainer. Any other type matches no case, so the tap does nothing.
            switch (bean.type){
                case TypeUtil.YUJIA:
                    ActivityManager.showFitnessTrainerNoDevice(ll.getContext(),bean.type,1);
                    break;
                case TypeUtil.QITA:
                    ActivityManager.showFitnessTrainerNoDevice(ll.getContext(),bean.type,2);
                    break;
                case TypeUtil.PAOBUJI:
                    ActivityManager.showFitnessTrainer(ll.getContext(),bean.type);
                    break;
                case TypeUtil.DANCHE:
                    ActivityManager.showFitnessTrainer(ll.getContext(),bean.type);
                    break;
            }
        }
    }
}
