/*
 * Runs a Bluetooth LE scan as a bound Android service and sorts the devices it finds between two
 * groups: scan results and connected devices. onCreate creates the adapter and the collections.
 * scan() clears the old results and starts scanning with the service itself as the callback.
 * onLeScan appends each newly seen PAOBUJI-type address to scanList, records its position in
 * scanMap, and reports the whole list to the registered callback. scan2connected and
 * connected2scan move a device between the two groups, and clients reach the instance through
 * SamrtBinder.getService.
 */
package cn.elretix.device.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.elretix.device.SmartDevice;
import cn.elretix.device.util.TypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The deprecated startLeScan/stopLeScan API with LeScanCallback needs API level 18, so the class
 * is marked for that level.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SmartService extends Service implements BluetoothAdapter.LeScanCallback {
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Holds this service so the inner binder can hand it out; onCreate sets it.
     */
    private SmartService mSmartService;
    /**
     * Scan results in the order they were found; the callback gets this same list object, not a
     * copy.
     */
    private List<SmartDevice> scanList;
    /**
     * Connected devices keyed by address; the type lookups below take the device type from the
     * key.
     */
    private Map<String, SmartDevice> connectedMap;
    /**
     * Maps an address to its position in scanList; onLeScan keeps each value equal to the index
     * the device was appended at, and scan2connected moves down those behind a removed device.
     */
    private Map<String, Integer> scanMap;

    /**
     * May stay null; onLeScan checks it before each notification.
     */
    private ScanSmartDeviceCallback mCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any client can bind, so getService never returns an unset field.
        mSmartService = this;
        BluetoothManager bm = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bm.getAdapter();
        scanList = new LinkedList<>();
        scanMap = new HashMap<>(10);
        connectedMap = new HashMap<>(10);

    }

    public void setScanCallback(ScanSmartDeviceCallback callback) {
        mCallback = callback;
    }

    /**
     * Clearing first makes each scan start from an empty list, so new scanMap indices begin at 0
     * again.
     */
    public void scan() {
        Log.i("sodatest", "scan***");
        clearScan();
        mBluetoothAdapter.startLeScan(this);
    }

    /**
     * The list and the index map are always cleared together, which keeps every scanMap value a
     * valid scanList position.
     */
    public void clearScan() {
        scanList.clear();
        scanMap.clear();
    }

    /**
     * Stopping must pass the same callback object that scan() started with, which is this service.
     */
    public void stopScan() {
        Log.i("sodatest", "stopScan***");
        mBluetoothAdapter.stopLeScan(this);
    }

    /**
     * Returns null when the address is not in the current scan results.
     */
    public SmartDevice getSmartDevice(String address) {
        return scanMap.get(address) == null ? null : scanList.get(scanMap.get(address));
    }

    /**
     * Returns the first match in HashMap iteration order, so when several connected devices share
     * a type, which one comes back is not fixed; returns null when none match.
     */
    public SmartDevice getConnectedDevice(int type) {
        Log.i("sodatest", "getConnectedDevice***" + type + "**" + connectedMap.size());
        for (String key : connectedMap.keySet()) {
            if (type == TypeUtil.getDeviceType(key)) {
                return connectedMap.get(key);
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call and returns it empty when no connected device has the type.
     */
    public List<SmartDevice> getConnectedDevices(int type) {
        List<SmartDevice> devices = new ArrayList<>();
        for (String key : connectedMap.keySet()) {
            if (type == TypeUtil.getDeviceType(key)) {
                devices.add(connectedMap.get(key));
            }
        }
        return devices;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service.
        return new SamrtBinder();
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        // Repeated advertisements from an address already listed are ignored, and only addresses
        // whose second octet is f1 (PAOBUJI) are kept.
        if (scanMap.get(bluetoothDevice.getAddress()) == null && TypeUtil.getDeviceType(bluetoothDevice.getAddress()) == TypeUtil.PAOBUJI) {
            Log.i("sodatest", "onLeScan***" + bluetoothDevice.getAddress());
            SmartDevice smartDevice = null;
            // A device that shows up in the scan while still marked connected goes back into the
            // results as the same object, with its connected flag cleared.
            if (connectedMap.get(bluetoothDevice.getAddress()) != null) {
                smartDevice = connectedMap.get(bluetoothDevice.getAddress());
                smartDevice.getHardwareData().connected = false;
                connectedMap.remove(smartDevice.getAddress());
            } else {
                smartDevice = new SmartDevice(this, bluetoothDevice);
            }
            // Uses the size before the add as the index, so add(index, …) is an append and the
            // stored index is the device's real position.
            int index = scanList.size();
            scanMap.put(bluetoothDevice.getAddress(), index);
            scanList.add(index, smartDevice);
            if (mCallback != null) {
                mCallback.onResultChanged(scanList);
            }
        }
    }

    public void scan2connected(SmartDevice smartDevice) {
        // A device that connects again after a drop is no longer in scanMap: it only joins the
        // connected ones.
        if (scanMap.get(smartDevice.getAddress()) == null) {
            connectedMap.put(smartDevice.getAddress(), smartDevice);
            return;
        }
        // The int local makes the next call List.remove(int), by position rather than by object.
        int index = scanMap.get(smartDevice.getAddress());
        scanList.remove(index);
        scanMap.remove(smartDevice.getAddress());
        for (Map.Entry<String, Integer> entry : scanMap.entrySet()) {
            if (entry.getValue() > index) {
                entry.setValue(entry.getValue() - 1);
            }
        }
        connectedMap.put(smartDevice.getAddress(), smartDevice);
    }

    /**
     * Drops the address from both maps, so the next onLeScan for this device treats it as new and
     * appends a new SmartDevice.
     */
    public void connected2scan(SmartDevice smartDevice) {
        connectedMap.remove(smartDevice.getAddress());
        scanMap.remove(smartDevice.getAddress());
    }

    /**
     * Called from onLeScan after each device is added, with the full current result list.
     */
    public interface ScanSmartDeviceCallback {
        void onResultChanged(List<SmartDevice> list);
    }

    /**
     * Inner class, so getService can return the enclosing service to a client in the same process.
     */
    public class SamrtBinder extends Binder {
        public SmartService getService() {

            return mSmartService;
        }
    }
}
