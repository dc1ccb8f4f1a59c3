/*
 * Takes the item list from the model, wraps it in a list adapter that fills each row's name,
 * duration and image, and hands the adapter to the view. Tapping a row sends that item's video
 * address back to the view, which decides how to play it. Nothing is shown until the view calls
 * getRunningItemDatas.
 */
package cn.elretix.smartgym.ui.fitnesstrainer.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.ui.fitnesstrainer.contract.IRunningMachineContract;
import cn.elretix.smartgym.ui.fitnesstrainer.data.RunningMachineItemData;
import cn.elretix.smartgym.ui.fitnesstrainer.model.RunningMachineModel;
import cn.elretix.smartgym.utils.ImageLoader;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RunningMachinePresenter implements IRunningMachineContract.Presenter {
    private IRunningMachineContract.Model model;
    private IRunningMachineContract.RunView view;

    public RunningMachinePresenter(IRunningMachineContract.RunView view) {
        this.view = view;
        model = new RunningMachineModel();
    }
    public void getRunningItemDatas(){
        List<RunningMachineItemData> itemDatas = model.getItemDatas();
        // The view is cast to Context for the adapter, so the view given to the constructor must
        // also be a Context, such as an activity, or this throws ClassCastException.
        CommonAdapter<RunningMachineItemData> commonAdapter = new CommonAdapter<RunningMachineItemData>((Context) view,R.layout.item_fitnesstrainer,itemDatas) {
            @Override
            protected void convert(ViewHolder holder, final RunningMachineItemData runningMachineItemData, int position) {
                holder.setText(R.id.video_name_tv,runningMachineItemData.itemName);
                holder.setText(R.id.video_time_tv,runningMachineItemData.itemTime);
                ImageLoader.showToIv(runningMachineItemData.imgResId, (ImageView) holder.getView(R.id.video_iv));
                // The item parameter is final so the listener captures the entry bound to this
                // row; when a recycled row is bound again, this call replaces the old listener.
                holder.setOnClickListener(R.id.item_video, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.gotoVideoSport(runningMachineItemData.videoUrl);
                    }
                });
            }
        };
        view.setAdapter(commonAdapter);
    }
}
