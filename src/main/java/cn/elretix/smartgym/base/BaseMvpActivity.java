/*
 * Base activity that acts as its own presenter for a BaseView. onCreate builds the view object,
 * hands it this presenter, which inflates and binds its layout, and then shows that layout.
 * setPresenter must run before getView, because the view is created there.
 */
package cn.elretix.smartgym.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.device.SmartDevice;
import cn.elretix.smartgym.SmartGymApplication;

public abstract class BaseMvpActivity<V extends BaseView> extends Activity implements BasePresenter {

    private V viewer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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
        // Needs the service connection from SmartGymApplication to be made first, since
        // getSmartManager returns null until then.
        return SmartGymApplication.get().getSmartManager().getConnectedDevice(type);
    }

    protected abstract V createViewer();

}
