/*
 * Shows one row's videos as numbered thumbnails and opens the chosen video when its thumbnail is
 * clicked. The parent adapter calls setData with its row position and the video list, which
 * replaces both and redraws. A click then reads the clicked item from that list and passes its
 * url, the row id and the other flag to ActivityManager.showFitnessNoDevice.
 */
package cn.elretix.smartgym.ui.fitnesstrainernodevice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.R;
import cn.elretix.smartgym.data.JiaoXue;

import com.bumptech.glide.Glide;

import java.util.List;

public class FitnessTrainerNoDeviceVideoAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {


    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_iv)
        ImageView video_iv;

        @BindView(R.id.number_tv)
        TextView number_tv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.video_iv)
        void video_iv(ImageView iv) {
            // A holder whose item was just removed, or is not yet laid out, has no position, and
            // list.get would fail with it.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            JiaoXue jx = list.get(this.getAdapterPosition());
            ActivityManager.showFitnessNoDevice(iv.getContext(),jx.url, FitnessTrainerNoDeviceVideoAdapter.this.id,other);

        }


    }



    private List<JiaoXue> list;
    /**
     * Row position in the parent list, not an index into list.
     */
    private int id;
    private boolean other =false;

    public FitnessTrainerNoDeviceVideoAdapter(boolean other) {
        this.other = other;
    }

    public void setData(int id,List<JiaoXue> list){
        this.id=id;
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fitnesstrainervideo,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JiaoXue jx = list.get(position);
        Holder hold = (Holder) holder;

        Glide.with(hold.video_iv.getContext()).load(jx.img).into(hold.video_iv);

        // Numbers are one-based: position 0 shows 1 and position 4 shows 5. Concatenating the
        // empty string turns the int into text for setText.
        hold.number_tv.setText((position+1)+"");

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


}
