/*
 * Declares the home screen contract: presenter methods for fragments, bound devices and settings,
 * and the view methods HomeView implements for pages and connection state.
 */
package cn.elretix.smartgym.ui.home;

import android.support.v4.app.Fragment;

import java.util.List;

public interface IHomeContract {
    interface IHomePresenter{
        void setHomeFragment();
        void getBindDevices();
        void goSetting();
    }
    interface IHomeView{
        void updateHomeFragment(List<Fragment> mFragments);
        void setPage(int page);
        void deviceConnected(boolean isConnected);
    }
}
