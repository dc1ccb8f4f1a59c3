/*
 * Drives one BLE fitness device by acting as the GATT callback for its connection and as a
 * main-looper Handler callback for timed work. connect() opens GATT. On connection it creates the
 * HardwareDataHandler, tells SmartService the device is now connected, and discovers services. The
 * service's read and write characteristics are then handed to the handler, and incoming
 * notifications reach it as hex strings. Control requests update mAppData at once; a CONTROL
 * message then writes the A2 command built from mAppData and mHardwareData, and a CHECK one second
 * later allows writes again. All timed steps and listener callbacks run on the main thread.
 */
package cn.elretix.device;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.elretix.connect.ble.events.DeviceInfoEvent;
import cn.elretix.device.data.AppData;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.handler.HardwareDataHandler;
import cn.elretix.device.service.SmartService;
import cn.elretix.device.util.CheckUtil;
import cn.elretix.device.util.StringUtil;
import cn.elretix.device.util.TypeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SmartDevice extends BluetoothGattCallback implements Handler.Callback {
    /**
     * Delay in milliseconds, used both to debounce CONTROL and to schedule CHECK after a write.
     */
    private static final int CHECK_TIME = 1000;
    /**
     * Message codes dispatched in handleMessage.
     */
    private static final int CHECK = 1;
    private static final int CONTROL = 2;
    private static final int CALLBACK = 3;
    /**
     * Created on the first connection and kept across reconnects. Control calls and the GATT
     * callbacks below dereference it, so they require a prior connection.
     */
    private HardwareDataHandler mHardwareDataHandler;
    private SmartService mSmartService;
    private HardwareData mHardwareData;
    /**
     * App-side requested state; control calls write into it before anything is sent to the device.
     */
    private AppData mAppData;
    private CheckUtil mCheckUtil;
    /**
     * Bound to the main looper, so handleMessage and listener callbacks run on the main thread
     * whichever thread delivers the GATT callbacks.
     */
    private Handler mHandler;
    private List<SmartDeviceDataChangedListener> mListeners;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Set on a STATE_CONNECTED that arrives while the device is marked disconnected. It is closed,
     * but not cleared, on disconnect.
     */
    private BluetoothGatt mBluetoothGatt;

    /**
     * Two devices are equal when their Bluetooth addresses match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SmartDevice) {
            SmartDevice device = (SmartDevice) obj;
            if (device.getAddress().equals(getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeds both data objects with the device address, and the hardware data with the advertised
     * name as well.
     */
    public SmartDevice(SmartService context, BluetoothDevice device) {
        mSmartService = context;
        mBluetoothDevice = device;
        mListeners = new ArrayList<SmartDeviceDataChangedListener>();
        mHandler = new Handler(Looper.getMainLooper(), this);
        mCheckUtil = new CheckUtil();
        mAppData = new AppData();
        mAppData.address = device.getAddress();
        mHardwareData = new HardwareData();
        mHardwareData.ble_name = device.getName();
        mHardwareData.address = device.getAddress();
    }

    /**
     * autoConnect is false, so this makes a direct connection attempt; the result arrives in
     * onConnectionStateChange.
     */
    public void connect() {
        Log.i("sodatest", "connect***" + getAddress());
        mBluetoothDevice.connectGatt(mSmartService, false, this);
    }

    /**
     * Moves the device back to SmartService's scan side before asking GATT to disconnect, and
     * needs mBluetoothGatt from a prior connection. The later STATE_DISCONNECTED callback calls
     * connected2scan again and closes the gatt.
     */
    public void disconnect() {
        Log.i("sodatest", "disconnect***" + getAddress());
        mSmartService.connected2scan(this);
        mBluetoothGatt.disconnect();
    }

    public void controlDevice(CmdHandler.ControlCmd event) {
        controlDeviceParse(event, false);
    }

    public void controlDeviceNow(CmdHandler.ControlCmd event) {
        controlDeviceParse(event, true);
    }

    /**
     * Routes by type. A negative type writes the A3 command at once, and NAME or ADDRESS writes a
     * B1 command built from the event at once. Every other type updates mAppData and goes through
     * CONTROL. Nothing happens while the handler has no command handler.
     */
    private void controlDeviceParse(CmdHandler.ControlCmd event, boolean isNow) {
        Log.i("sodatest", "controlDevice**" + event.type);
        if (mHardwareDataHandler.getCmdHandler() == null) {
            return;
        }
        if (event.type < 0) {
            mHardwareDataHandler.writeCmd(mHardwareDataHandler.getCmdHandler().parseA3());
        } else if (event.type == TypeUtil.NAME || event.type == TypeUtil.ADDRESS) {
            mHardwareDataHandler.writeCmd(mHardwareDataHandler.getCmdHandler().parseB1(event));
        } else {
            if (isNow) {
                controlNow(event);
            } else {
                // Blocks writes until the CHECK that follows the A2 write, and notifies listeners
                // right away so they see the requested value.
                mAppData.canWrite = false;
                control(event);
                onDataChanged();
            }

        }
    }

    /**
     * Each call cancels any pending CONTROL, so requests closer together than CHECK_TIME merge.
     * Calls at 0 ms and 300 ms give one write at 1300 ms that carries both changes, followed by
     * CHECK at 2300 ms.
     */
    private void control(CmdHandler.ControlCmd event) {
        controlParse(event);
        mHandler.removeMessages(CONTROL);
        mHandler.sendEmptyMessageDelayed(CONTROL, CHECK_TIME);
    }

    /**
     * Sends CONTROL without cancelling a pending delayed one, and leaves canWrite and the
     * listeners untouched.
     */
    private void controlNow(CmdHandler.ControlCmd event) {
        controlParse(event);
        mHandler.sendEmptyMessage(CONTROL);
    }

    /**
     * Applies one request to mAppData. Each of the four down types sets its target, clears the
     * current readings through resetData, then starts the current value at the target. For
     * example, DISTANCEDOWN with value 5 leaves downDistance and curDistance at 5 and the other
     * current readings at zero.
     */
    private void controlParse(CmdHandler.ControlCmd event) {
        switch (event.type) {
            case TypeUtil.TIMEDOWN:
                //修改设置时间
                mAppData.downTime = StringUtil.getTimeStr((int) event.value);
                // 修改当前时间
                resetData(mAppData);
                mAppData.curTime = mAppData.downTime;
                break;
            case TypeUtil.DISTANCEDOWN:
                //修改设置公里数
                mAppData.downDistance = event.value;
                resetData(mAppData);
                // 修改当前公里数
                mAppData.curDistance = mAppData.downDistance;
                break;
            case TypeUtil.CALORIEDOWN:
                //修改设置卡路里
                mAppData.downCalorie = event.value;
                resetData(mAppData);
                // 修改当前卡路里
                mAppData.curCalorie = mAppData.downCalorie;
                break;
            case TypeUtil.COUNTDOWN:
                //修改设置次数
                mAppData.downCount = (int) event.value;
                resetData(mAppData);
                // 修改当前次数
                mAppData.curCount = mAppData.downCount;
                break;
            case TypeUtil.SLOPE:
                // 坡度
                mAppData.curSlope = (int) event.value;
                break;
            case TypeUtil.SPEED:
                // 速度
                mAppData.curSpeed = event.value;
                break;
            case TypeUtil.PROGRAM:
                //程序
                mAppData.downTime = event.value1;
                mAppData.curProgram = (int) event.value;
                break;
            case TypeUtil.DAMP:
                // 阻力
                mAppData.curDamp = (int) event.value;
                break;
            case TypeUtil.MODEL:
                //修改运行状态
                mAppData.curModel = StringUtil.parse10to16L2((int) event.value);
                break;
        }
        // Recorded for every request, including types the switch does not handle.
        mAppData.type = event.type;
    }

    public boolean isConnected() {
        return mHardwareData.connected;
    }

    public HardwareData getHardwareData() {
        return mHardwareData;
    }

    public AppData getAppData() {
        return mAppData;
    }

    public String getAddress() {
        return mBluetoothDevice.getAddress();
    }

    public int getType() {
        return TypeUtil.getDeviceType(getAddress());
    }

    /**
     * Uses mAppData's model code, which MODEL requests set directly.
     */
    public boolean isRunning() {
        return TypeUtil.isRunning(mAppData.curModel);
    }

    public BluetoothGatt getBluetoothGatt() {
        return mBluetoothGatt;
    }

    public void addDataListener(SmartDeviceDataChangedListener listener) {
        mListeners.add(listener);
    }

    public void removeDataListener(SmartDeviceDataChangedListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Posts a message instead of calling the listeners, so they run on the main thread after
     * CheckUtil.checkAll.
     */
    public void onDataChanged() {
        mHandler.sendEmptyMessage(CALLBACK);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        Log.i("sodatest", "onConnectionStateChange***" + newState);
        DeviceInfoEvent deviceInfoEvent = new DeviceInfoEvent();
        switch (newState) {
            case BluetoothGatt.STATE_CONNECTED:// 连接
                deviceInfoEvent.connected = true;
                if (!mHardwareData.connected) {
                    mBluetoothGatt = gatt;
                    mHardwareData.connected = true;
                    if (null == mHardwareDataHandler) {
                        mHardwareDataHandler = new HardwareDataHandler(this);
                    }
                    // Reached only when the device was marked disconnected, so SmartService is not
                    // told twice about one connection.
                    mSmartService.scan2connected(this);
                }
                gatt.discoverServices();
                break;
            case BluetoothGatt.STATE_DISCONNECTED:// 断开
                deviceInfoEvent.connected = false;
                mHardwareData.connected = false;
                mSmartService.connected2scan(this);
                gatt.close();
                break;
        }
        EventBus.getDefault().post(deviceInfoEvent);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        Log.i("sodatest", "onServicesDiscovered***" + status);
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                BluetoothGattService service = gatt.getService(UUID.fromString(mHardwareDataHandler.getServiceUUID()));
                BluetoothGattCharacteristic reader = service.getCharacteristic(UUID.fromString(mHardwareDataHandler.getReadUUID()));
                BluetoothGattCharacteristic writer = service.getCharacteristic(UUID.fromString(mHardwareDataHandler.getWriteUUID()));
                mHardwareDataHandler.setReader(reader);
                mHardwareDataHandler.setWriter(writer);
                // Called after the reader and writer are set, so the handler starts with both in
                // place.
                mHardwareDataHandler.startHandle(gatt.getDevice().getName(), gatt.getDevice().getAddress());
                break;
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);

        // Raw notification bytes become a hex string before the handler parses them.
        String hex = StringUtil.bytesToHexString(characteristic.getValue());
        mHardwareDataHandler.handleCmd(hex);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case CHECK:
                mAppData.canWrite = true;
                mCheckUtil.checkAll(mAppData, mHardwareData);
                break;
            case CONTROL:
                String cmd = mHardwareDataHandler.getCmdHandler().parseA2(mAppData, mHardwareData);
                if (cmd != null) {
                    mHardwareDataHandler.writeCmd(cmd);
                }
                mHandler.removeMessages(CHECK);
                mHandler.sendEmptyMessageDelayed(CHECK, CHECK_TIME);
                break;
            case CALLBACK:
                mCheckUtil.checkAll(mAppData, mHardwareData);
                for (SmartDeviceDataChangedListener item : mListeners) {
                    item.onDataChanged(mAppData, mHardwareData);
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * Zeroes the current readings and resets the current time; curModel, curPulse and every down
     * target are left unchanged.
     */
    private void resetData(AppData event) {
        event.curTime = "00:00";
        event.curCalorie = 0;
        event.curDistance = 0;
        event.curCount = 0;
        event.curDamp = 0;
        event.curSlope = 0;
        event.curSpeed = 0;
        event.curProgram = 0;
    }

    /**
     * Called on the main thread with the device's live data objects, not copies.
     */
    public interface SmartDeviceDataChangedListener {
        void onDataChanged(AppData appData, HardwareData hardwareData);
    }
}
