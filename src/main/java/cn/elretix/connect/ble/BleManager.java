/*
 * Scans for BLE devices, connects to them over GATT and routes their traffic on behalf of
 * ConnectService. Scan results whose address TypeUtil accepts are posted as SearchDeviceEvent once
 * per scan session. Connecting creates a RunningDevice and a GATT callback, and stores the device
 * in connections under its address. The callback drives the sequence connect, discover services,
 * then IDevice.startHandle, and forwards notifications to IDevice.handleCmd. On disconnect it
 * closes the GATT and restarts scanning. Control events are turned into command strings and
 * written through the device for the event's address.
 */
package cn.elretix.connect.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.elretix.connect.ble.cmd.CmdA2;
import cn.elretix.connect.ble.cmd.CmdA3;
import cn.elretix.connect.ble.cmd.CmdB1;
import cn.elretix.connect.ble.devices.RunningDevice;
import cn.elretix.connect.ble.events.DeviceInfoEvent;
import cn.elretix.connect.ble.events.SearchDeviceEvent;
import cn.elretix.device.data.ControlDeviceEvent;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleManager implements IConnect, BluetoothAdapter.LeScanCallback {
    private BluetoothAdapter bluetoothAdapter;
    private Context context;
    /**
     * Devices by MAC address. Entries are added in connectDevice, removed when the callback sees
     * STATE_DISCONNECTED, and looked up by disconnectDevice and controlDevice.
     */
    private HashMap<String, IDevice> connections = new HashMap<>();

    public BleManager(Context context) {
        this.context = context;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
    }

    /**
     * Devices already reported in the current scan session; it is cleared by searchDevice,
     * stopSearch and on disconnect, so devices are reported again after any of these.
     */
    private ArrayList<BluetoothDevice> devices = new ArrayList<>();

    /**
     * A device is reported only the first time it is seen, whether matched by object or by address
     * through isContains; repeated advertisements in the same session return at once.
     */
    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, final int rssi, byte[] bytes) {
        if (!devices.contains(bluetoothDevice) && !isContains(bluetoothDevice.getAddress())) {
            Log.i("sodatest", "onLeScan***" + bluetoothDevice.getAddress());
            // Only addresses for which TypeUtil.getDeviceType returns a positive value are
            // recorded and posted. A rejected device is not added, so it passes the first check
            // again on each later advertisement and is tested again.
            if (TypeUtil.getDeviceType(bluetoothDevice.getAddress()) > 0) {
                devices.add(bluetoothDevice);
                SearchDeviceEvent event = new SearchDeviceEvent();
                event.address = bluetoothDevice.getAddress();
                event.name = bluetoothDevice.getName();
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Linear search of the scan list by MAC string, with exact case-sensitive equality.
     */
    private boolean isContains(String mac) {
        for (BluetoothDevice item : devices) {
            if (item.getAddress().equals(mac)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clearing first lets devices found in an earlier session be reported again.
     */
    @Override
    public void searchDevice() {
        devices.clear();
        bluetoothAdapter.startLeScan(this);
    }

    @Override
    public void stopSearch() {
        devices.clear();
        bluetoothAdapter.stopLeScan(this);
    }

    /**
     * Reuses the IDevice already stored for the address, or creates a RunningDevice with a new
     * callback. connectGatt always uses the callback held in the static IDevice.mbgc, which is
     * replaced each time a new address is added. autoConnect is false, so this is a direct
     * connection attempt.
     */
    @Override
    public void connectDevice(String address) {
        Log.i("sodatest", "connectDevice***" + address);
        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
        IDevice device;
        if (connections.get(address) == null) {
            device = new RunningDevice();
            IDevice.mbgc = new MyBluetoothGattCallback(device);
            connections.put(address, device);

        } else {
            device = connections.get(address);
        }
        bluetoothDevice.connectGatt(context, false, IDevice.mbgc);

    }

    /**
     * Time in milliseconds of the last service discovery that was handled; it is shared by every
     * callback instance of this manager.
     */
    private long offTime = 0;

    /**
     * Bound to one IDevice; it turns GATT events into calls on that device and into EventBus
     * posts.
     */
    public class MyBluetoothGattCallback extends BluetoothGattCallback {
        private IDevice device;

        public MyBluetoothGattCallback(IDevice device) {
            this.device = device;
        }

        /**
         * Each state change posts a new DeviceInfoEvent whose connected flag is true only for
         * STATE_CONNECTED. On disconnect it drops the scan list, removes the map entry under the
         * address stored by startHandle, closes the GATT and starts a new scan. On connect it
         * stores the GATT on the device and asks for services, which leads to
         * onServicesDiscovered.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.i("sodatest", "onConnectionStateChange***" + newState);
            DeviceInfoEvent evnet = new DeviceInfoEvent();
            evnet.connected = newState == BluetoothProfile.STATE_CONNECTED ? true : false;
            EventBus.getDefault().post(evnet);
            switch (newState) {
                case BluetoothProfile.STATE_DISCONNECTED:
                    Log.d("sodatest", "post***" + false);
                    devices.clear();
                    connections.remove(device.getEvent().address);
                    // Without a writer the device's security loop ends at its next send.
                    device.setWriter(null);
                    gatt.close();
                    searchDevice();
                    break;
                case BluetoothProfile.STATE_CONNECTED:
                    Log.d("sodatest", "post***" + true);
                    device.setBluetoothGatt(gatt);
                    gatt.discoverServices();
                    break;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Discovery callbacks less than about 50 ms after the last handled one are ignored.
            // For example, with offTime 1000 a call at 1030 gives 30, not above 50, and is
            // skipped. The first call passes because offTime starts at 0.
            long curTime = System.currentTimeMillis();
            if ((curTime - offTime) > 50) {
                offTime = curTime;
                Log.i("sodatest", "onServicesDiscovered***" + status);
                switch (status) {
                    case BluetoothGatt.GATT_SUCCESS:
                        // Service and characteristics are looked up with the subclass's UUID
                        // strings. A characteristic that is missing leaves null in the device, and
                        // writeCmd then skips sending.
                        BluetoothGattService service = gatt.getService(UUID.fromString(device.getServiceUUID()));
                        BluetoothGattCharacteristic reader = service.getCharacteristic(UUID.fromString(device.getReadUUID()));
                        BluetoothGattCharacteristic writer = service.getCharacteristic(UUID.fromString(device.getWriteUUID()));
                        Log.i("sodatest", "reader***" + reader);
                        Log.i("sodatest", "writer***" + writer);
                        device.setReader(reader);
                        device.setWriter(writer);
                        // Passes the peer's name and address so the device can fill its event and
                        // flag, turn on notifications and start the periodic security command.
                        device.startHandle(gatt.getDevice().getName(), gatt.getDevice().getAddress());
                        break;
                }
            }


        }

        /**
         * Each notification value is turned into a hex string and parsed by the device, which may
         * post an updated DeviceInfoEvent.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            String hexResult = StringUtil.bytesToHexString(characteristic.getValue());
            device.handleCmd(hexResult);
        }
    }

    /**
     * Unknown addresses are ignored. Cleanup is not done here; it happens when the callback
     * receives STATE_DISCONNECTED.
     */
    @Override
    public void disconnectDevice(String address) {
        IDevice device = connections.get(address);
        if (device != null)
            device.getBluetoothGatt().disconnect();
    }


    /**
     * Picks the command builder from event.type. A negative type, for example -1, uses CmdA3.
     * TypeUtil.NAME or TypeUtil.ADDRESS uses CmdB1. Any other type uses CmdA2, which also receives
     * the device's current DeviceInfoEvent. The result is written with writeCmd.
     */
    public void controlDevice(ControlDeviceEvent event) {
        Log.i("sodatest", "controlDevice**");
        IDevice device = connections.get(event.address);

        if (event.type < 0) {
            device.writeCmd(CmdA3.parse(event));
        } else if (event.type == TypeUtil.NAME || event.type == TypeUtil.ADDRESS) {
            device.writeCmd(CmdB1.parse(event));
        } else {
            device.writeCmd(CmdA2.parse(device.getEvent(), event));
        }
    }

}
