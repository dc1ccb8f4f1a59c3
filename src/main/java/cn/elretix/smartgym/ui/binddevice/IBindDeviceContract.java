package cn.elretix.smartgym.ui.binddevice;

/**
 * Pairs the bind screen's presenter action with the view's device display update.
 */
public interface IBindDeviceContract {
    interface IBindDevicePresenter {
        void bindDevice();

    }

    interface IBindDeviceView {
        void updateDevice(String icon, String name);
    }
}
