package cn.elretix.smartgym.ui.bindeddeviceslist;

import cn.elretix.smartgym.ui.bindeddeviceslist.adapter.BindedDevicesListAdapter;

/**
 * Defines what the bound-devices view asks of its presenter and what the presenter updates on the
 * view.
 */
public interface IBindedDevicesListContract {
    interface IBindedDevicesListPresenter {
        /**
         * position indexes the presenter's filtered list of displayed devices.
         */
        void uploadDevice(int position, String name);

        void deleteDevice(int position);

        void getDevices();
    }

    interface IBindedDevicesListView {
        void setListAdapter(BindedDevicesListAdapter adapter);
        /**
         * true shows the error layout, false hides it.
         */
        void updateError(boolean isError);
    }
}
