/*
 * Defines both sides of the device screen. The presenter supplies the replay URI, data upload,
 * delayed posting and the device type, and the view exposes the UI updates the presenter can
 * trigger.
 */
package cn.elretix.smartgym.ui.fitnessdevice;

import android.net.Uri;

import cn.elretix.smartgym.ui.fitnessdevice.adapter.FitnessDeviceAdapter;

public interface IFitnessDeviceContract {
    public interface IFitnessDevicePresenter{
        Uri getUri();

        void uploadData();

        void postMsg(Runnable runnable, int delayMillis);

        int getDeviceType();

    }
    public interface IFitnessDeviceView{
        void toast(String s);

        void controllLL();

        void setTitle(String s);

        void setAdapter(FitnessDeviceAdapter adapter);

        void showConfirmDialog();

        void playVideo(String frameURL, String url);

        void releaseVideo();

        void showController();
    }
}
