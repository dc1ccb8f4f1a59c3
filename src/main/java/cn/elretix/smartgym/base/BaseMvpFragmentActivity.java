/*
 * Same presenter setup as BaseMvpActivity, but on top of BaseOtherLoginActivity. onCreate builds
 * the view object, gives it this presenter so it inflates its layout, then sets that layout as
 * content.
 */
package cn.elretix.smartgym.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.device.SmartDevice;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.otherlogin.BaseOtherLoginActivity;

public abstract class BaseMvpFragmentActivity<V extends BaseView> extends BaseOtherLoginActivity implements BasePresenter {

    private V viewer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The parent's onCreate finishes before the viewer is created and its layout inflated.
        super.onCreate(savedInstanceState);
        viewer = createViewer();
        viewer.setPresenter(this);
        setContentView(viewer.getView());
    }

    @Override
    public V getViewer() {
        return viewer;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public SmartDevice getSmartDevice(int type) {
        return SmartGymApplication.get().getSmartManager().getConnectedDevice(type);
    }

    protected abstract V createViewer();

}
