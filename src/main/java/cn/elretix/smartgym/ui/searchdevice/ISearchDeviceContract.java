/*
 * Splits device search into a view that shows the list and enables binding, and a presenter that
 * starts and stops scans and binds the chosen device.
 */
package cn.elretix.smartgym.ui.searchdevice;

import cn.elretix.smartgym.ui.searchdevice.adapter.SearchDeviceAdapter;

public interface ISearchDeviceContract {

    interface ISearchDeviceView {
        void setAdapter(SearchDeviceAdapter adapter);

        void setButtonEnable();
    }

    interface ISearchDevicePresenter {
        void startScan();

        void stopScan();

        void bind();
    }
}
