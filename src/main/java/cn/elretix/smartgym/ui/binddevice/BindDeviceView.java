/*
 * The bind screen's view: it binds the layout, passes bind and back clicks to the activity and
 * shows the device name it is given.
 */
package cn.elretix.smartgym.ui.binddevice;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elretix.smartgym.R;
import cn.elretix.smartgym.base.BaseView;

public class BindDeviceView extends BaseView<BindDeviceActivity> implements IBindDeviceContract.IBindDeviceView {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.icon_iv)
    ImageView icon_iv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binddevice;
    }

    @OnClick(R.id.bind_btn)
    void bind_btn() {
        getPresenter().bindDevice();
        // finish runs as soon as bindDevice has queued its request, so the screen closes without
        // waiting for any result.
        getPresenter().finish();
    }

    @OnClick(R.id.back_iv)
    void back_iv() {
        getPresenter().finish();
    }

    @Override
    public void updateDevice(String icon, String name) {
        name_tv.setText(name);
    }
}
