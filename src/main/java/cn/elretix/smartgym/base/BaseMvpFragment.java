/*
 * Base support fragment that acts as presenter for a BaseView. The view object is built and given
 * this presenter in onCreate, which inflates its layout, and onCreateView returns that layout. The
 * presenter context is the host activity, so the view is inflated against it.
 */
package cn.elretix.smartgym.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elretix.device.SmartDevice;
import cn.elretix.smartgym.SmartGymApplication;

public abstract class BaseMvpFragment<V extends BaseView> extends Fragment implements BasePresenter {

    private V viewer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewer = createViewer();
        viewer.setPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same View instance is returned on every call; it is created only when onCreate runs.
        return viewer.getView();
    }

    @Override
    public V getViewer() {
        return viewer;
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, and BaseView inflates with
        // this context during onCreate.
        return getActivity();
    }

    @Override
    public void finish() {

    }

    /**
     * Needs the service connection from SmartGymApplication to be made first, since
     * getSmartManager returns null until then.
     */
    @Override
    public SmartDevice getSmartDevice(int type) {
        return SmartGymApplication.get().getSmartManager().getConnectedDevice(type);
    }

    protected abstract V createViewer();

}
