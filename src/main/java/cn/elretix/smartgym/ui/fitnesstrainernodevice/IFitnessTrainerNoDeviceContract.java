/*
 * Contract for the no-device screen; the presenter role is empty, and the view role only takes an
 * adapter and a title.
 */
package cn.elretix.smartgym.ui.fitnesstrainernodevice;

import cn.elretix.smartgym.ui.fitnesstrainernodevice.adapter.FitnessTrainerNoDeviceAdapter;

public interface IFitnessTrainerNoDeviceContract {
    interface IFitnessTrainerNoDevicePresenter {

    }

    interface IFitnessTrainerNoDeviceView {
        void setAdapter(FitnessTrainerNoDeviceAdapter adapter);

        void setTitle(String title);
    }
}
