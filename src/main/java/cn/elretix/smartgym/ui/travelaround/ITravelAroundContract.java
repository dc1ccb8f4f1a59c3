/*
 * Pairs a presenter that starts travel mode and reports the device type with a view showing the
 * device.
 */
package cn.elretix.smartgym.ui.travelaround;

public interface ITravelAroundContract {

    interface ITravelAroundPresenter {
        public void startTravel();

        public int getDeviceType();
    }

    interface ITravelAroundView {
        void updateView(boolean isConnected, String name, String icon_url);
    }
}
