/*
 * The view sets the device icon by URL; the presenter declares nothing.
 */
package cn.elretix.smartgym.ui.confirmdevice;

public interface IConfirmDeviceContract {
    interface IConfirmDeviceView {
        void updateIcon(String url);
    }

    interface IConfirmDevicePresenter {
    }
}
