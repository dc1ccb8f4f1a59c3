/*
 * The presenter offers scan and search; the view declares no methods.
 */
package cn.elretix.smartgym.ui.connectdevice;

public interface IConnectDeviceContract {

    interface IConnectDevicePresenter {

        void scan();

        void search();
    }

    interface IConnectDeviceView {
    }
}
