/*
 * Inflates the connect-device layout and forwards taps on search_ll to the presenter's search;
 * nothing here calls scan.
 */
package cn.elretix.smartgym.ui.connectdevice;

import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;

public class ConnectDeviceView extends BaseView<ConnectDeviceFragment> implements IConnectDeviceContract.IConnectDeviceView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_connectdevice;
    }

    @OnClick(R.id.search_ll)
    void search_ll() {
        getPresenter().search();
    }
}
