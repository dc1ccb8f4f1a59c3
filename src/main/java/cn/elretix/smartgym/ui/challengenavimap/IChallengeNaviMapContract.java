/*
 * Declares the two sides of the challenge map screen: the view methods the presenter calls to
 * update the display and dialogs, and the presenter methods the view calls back for results,
 * restarts, device type and uploads.
 */
package cn.elretix.smartgym.ui.challengenavimap;

import cn.elretix.device.data.AppData;

import com.baidu.mapapi.model.LatLng;

public interface IChallengeNaviMapContract {
    interface IChallengeNaviMapView {
        void updatePosition(LatLng position);

        void setTitle(String title);

        void setData(AppData event);

        void toast(String s);

        void hideController();

        void controllLL();

        void showConfirmDialog();

        void showResultDialog(boolean isSuccess);
    }

    interface IChallengeNaviMapPresenter {
        void checkResult();

        void startChallenge();

        boolean isPaobuji();

        int getDeviceType();
        void uploadData();
    }
}
