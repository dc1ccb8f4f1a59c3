/*
 * Android Service that turns EventBus messages into BLE operations. Binding registers it on the
 * default EventBus and onDestroy unregisters it, so its subscriber methods receive events only
 * while it is bound. onCreate stores the instance for the binder and builds the BleManager. Scan,
 * connect and control events are each forwarded to the matching BleManager call, and the manager
 * reports results back over EventBus.
 */
package cn.elretix.connect;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.elretix.connect.ble.BleManager;
import cn.elretix.connect.ble.events.ConnectDeviceEvent;
import cn.elretix.connect.ble.events.ScanStatusEvent;
import cn.elretix.device.data.ControlDeviceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConnectService extends Service {

    private ConnectService connectService;
    private BleManager bleManager;


    public ConnectService() {
    }

    /**
     * Binder handed to clients in onBind; getService returns the connectService field that
     * onCreate fills in.
     */
    public class ConnectBinder extends Binder {
        public ConnectService getService() {
            return connectService;
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i("sodatest", "ConnectService***onBind");
        EventBus.getDefault().register(this);
        return new ConnectBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("sodatest", "ConnectService***onDestroy");
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("sodatest", "ConnectService***onCreate");
        connectService = this;
        // BleManager is built on the API 18 LE scan and GATT calls, so it is created only at that
        // level or above; below it, bleManager stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bleManager = new BleManager(this);
        }
    }

    /**
     * A true status starts an LE scan and false stops it; both calls also clear the manager's list
     * of devices already reported.
     */
    @Subscribe
    public void scanStatusEvent(ScanStatusEvent scanStatusEvent) {
        Log.i("sodatest", "scanStatusEvent***" + scanStatusEvent.status);
        if (scanStatusEvent.status) {
            bleManager.searchDevice();
        } else {
            bleManager.stopSearch();
        }
    }

    /**
     * The event's status picks connect (true) or disconnect (false) for the given address.
     */
    @Subscribe
    public void connectDeviceEvent(ConnectDeviceEvent connectDeviceEvent) {
        Log.i("sodatest", "connectDeviceEvent***" + connectDeviceEvent.address);
        if (connectDeviceEvent.status) {
            bleManager.connectDevice(connectDeviceEvent.address);
        } else {
            bleManager.disconnectDevice(connectDeviceEvent.address);
        }
    }

    /**
     * Hands the event straight to BleManager, which picks the command type and writes it to the
     * device held for event.address.
     */
    @Subscribe
    public void controlDeviceEvent(ControlDeviceEvent event) {
        bleManager.controlDevice(event);
    }


}
