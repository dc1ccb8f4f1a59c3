/*
 * Contract between a screen and its BaseView: viewer, context, closing and connected-device lookup
 * by type.
 */
package cn.elretix.smartgym.base;

import android.content.Context;

import cn.elretix.device.SmartDevice;

public interface BasePresenter<V extends BaseView> {

    V getViewer();

    Context getContext();

    void finish();

    SmartDevice getSmartDevice(int type);
}
