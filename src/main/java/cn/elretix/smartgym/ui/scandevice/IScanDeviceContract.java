/*
 * Pairs an empty scan view role with a presenter role that receives each decoded scan string.
 */
package cn.elretix.smartgym.ui.scandevice;

public interface IScanDeviceContract {

    interface IScanDeviceView {
    }

    interface IScanDevicePresenter {

        void handleResult(String result);
    }
}
