/*
 * Lists trainer entries, each row showing the entry's image with Glide and a horizontal strip of
 * its videos. Each row holder owns its own nested video adapter. Binding a row hands the row's
 * position and video list to that adapter. The other flag given at construction is passed on to
 * every nested adapter.
 */
package cn.elretix.smartgym.ui.fitnesstrainernodevice.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.Yujia;

import com.bumptech.glide.Glide;

import java.util.List;

public class FitnessTrainerNoDeviceAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean other=false;

    public FitnessTrainerNoDeviceAdapter(boolean other,List<Yujia.Bean> list) {
        this.other = other;

        this.list = list;
    }


    /**
     * Inner, not static, so the constructor can read the outer adapter's other flag when it builds
     * the nested adapter.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView icon_iv;
        @BindView(R.id.video_rv)
        RecyclerView video_rv;
        public FitnessTrainerNoDeviceVideoAdapter adapter;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager llm1 = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL,
                    false);
            video_rv.setLayoutManager(llm1);
            adapter = new FitnessTrainerNoDeviceVideoAdapter(other);
            video_rv.setAdapter(adapter);

        }


    }

    private List<Yujia.Bean> list;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fitnesstrainernodevice,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Yujia.Bean bean=list.get(position);
        Holder hold = (Holder) holder;

        Glide.with(hold.icon_iv.getContext()).load(bean.img).into(hold.icon_iv);

        // The row position becomes the nested adapter's id, so a later video click can report
        // which row it came from.
        hold.adapter.setData(position,bean.videos);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


}
