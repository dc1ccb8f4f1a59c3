/*
 * Declares the roles for the treadmill video list: the model returns item data, the view shows an
 * adapter, closes, or opens a chosen video address.
 */
package cn.elretix.smartgym.ui.fitnesstrainer.contract;

import android.support.v7.widget.RecyclerView;

import cn.elretix.smartgym.ui.fitnesstrainer.data.RunningMachineItemData;

import java.util.List;

public interface IRunningMachineContract {
    interface RunView{
        void setAdapter(RecyclerView.Adapter adapter);
        void finish();
        void gotoVideoSport(String url);
    }
    interface Presenter{
    }
    interface Model{
        List<RunningMachineItemData> getItemDatas();
    }
}
