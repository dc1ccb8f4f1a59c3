/*
 * Declares both sides of the device challenge screen. The view side receives device data and shows
 * dialogs and toasts. The presenter side checks results, restarts or uploads a challenge, and
 * reports the device type.
 */
package cn.elretix.smartgym.ui.challengedevice;

import cn.elretix.device.data.AppData;

public interface IChallengeDeviceContract {
    interface IChallengeDeviceView {
        void updateView(AppData event);

        void updatePic(String url);

        void setTitle(String title);

        void updateUnion(String union);

        void showConfirmDialog();

        void showResultDialog(boolean isSuccess);

        void toast(String str);

        void controllLL();

        void showController();
    }

    interface IChallengeDevicePresenter {
        void checkResult(AppData event);

        void startChallenge();

        void uploadData();

        int getDeviceType();

        boolean isSushenji();

    }
}
