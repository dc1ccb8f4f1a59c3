/*
 * Declares the view and presenter roles of the no-device screen: the view shows training text and
 * plays a video from a cover image and URL, while the presenter schedules delayed tasks and
 * supplies the video URI.
 */
package cn.elretix.smartgym.ui.fitnessnodevice;

import android.net.Uri;

public interface IFitnessNoDeviceContract {
    interface IFitnessNoDeviceView {
        void setTitle(String title, String schamle, String target);

        void playVideo(String frame, String url);

        void releaseVideo();
    }

    interface IFitnessNoDevicePresenter {
        /**
         * time is the delay in milliseconds.
         */
        void postMsg(Runnable runnable, int time);

        Uri getUri();
    }
}
