/*
 * Supplies the treadmill item list by creating a new getter on each call, so every call returns a
 * separate, freshly built list.
 */
package cn.elretix.smartgym.ui.fitnesstrainer.model;

import cn.elretix.smartgym.ui.fitnesstrainer.contract.IRunningMachineContract;
import cn.elretix.smartgym.ui.fitnesstrainer.data.RunningMachineItemData;
import cn.elretix.smartgym.ui.fitnesstrainer.data.RunningMachineItemDataGetter;

import java.util.List;

public class RunningMachineModel implements IRunningMachineContract.Model {
    @Override
    public List<RunningMachineItemData> getItemDatas() {
        return new RunningMachineItemDataGetter().getData();
    }
}
