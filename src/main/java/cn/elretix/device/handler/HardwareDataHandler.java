/*
 * Drives the BLE link for one SmartDevice: it exposes the service and characteristic UUIDs, turns
 * on notifications for the reading characteristic, and runs three self-repeating messages on the
 * main looper. Outgoing frames never go straight to the radio. writeCmd only appends to a list,
 * and the QUEUE message sends one entry every 100 ms through send, which adds the flag prefix and
 * a check value. Incoming frames go through handleCmd to the matching CmdHandler parser, and the
 * device is then notified. startHandle must run first, since it creates the CmdHandler that
 * handleCmd and handleMessage use.
 */
package cn.elretix.device.handler;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.elretix.device.SmartDevice;
import cn.elretix.device.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 发送，心跳，连接等
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class HardwareDataHandler implements Handler.Callback {

    /**
     * Standard Bluetooth client characteristic configuration descriptor, written to switch on
     * notifications or indications.
     */
    private static final String CLIENT_CONFIGURATION = "00002902-0000-1000-8000-00805f9b34fb";
    private static final String RUNNING_SERVICE = "0000fee7-0000-1000-8000-00805f9b34fb";
    private static final String RUNNING_WRITE = "0000fec7-0000-1000-8000-00805f9b34fb";//写到蓝牙
    private static final String RUNNING_READ = "0000fec8-0000-1000-8000-00805f9b34fb";//蓝牙回写
    /**
     * Message codes for the three repeating loops run by handleMessage.
     */
    private static final int SECURITY = 0;
    private static final int QUEUE = 1;
    private static final int ALIVE = 2;

    /**
     * Once flag reaches this length, the address byte has been appended, and no more is added.
     */
    private static final int FLAG_LENGTH = 4;

    /**
     * Frame prefix: "fa" plus the lowercased second address byte, so a second byte of AB gives
     * "faab".
     */
    private String flag = "fa";
    /**
     * Pending outgoing payloads; the QUEUE message sends and removes them from the head of the
     * list.
     */
    private List<String> commonds;

    private SmartDevice mSmartDevice;
    private BluetoothGattCharacteristic reader;
    private BluetoothGattCharacteristic writer;
    private Handler handler;
    private CmdHandler mCmdHandler;

    public HardwareDataHandler(SmartDevice smartDevice) {
        this.mSmartDevice = smartDevice;
        // Bound to the main looper, so the queue, heartbeat and security work all runs on that
        // thread.
        handler = new Handler(Looper.getMainLooper(), this);
        commonds = new ArrayList<>();
    }

    public String getServiceUUID() {
        return RUNNING_SERVICE;
    }

    public String getReadUUID() {
        return RUNNING_READ;
    }

    public String getWriteUUID() {
        return RUNNING_WRITE;
    }

    private String getFlag() {
        return this.flag;
    }

    public CmdHandler getCmdHandler() {
        return mCmdHandler;
    }

    public void setReader(BluetoothGattCharacteristic reader) {
        this.reader = reader;
    }

    public void setWriter(BluetoothGattCharacteristic writer) {
        this.writer = writer;
    }

    public void startHandle(String bleName, String address) {
        // Only the first call does the setup. Later calls do nothing, since mCmdHandler is never
        // cleared here.
        if (mCmdHandler == null) {
            mCmdHandler = new CmdHandler();
            mSmartDevice.getHardwareData().ble_name = bleName;
            mSmartDevice.getHardwareData().address = address;
            // The address needs at least two colon-separated parts, or adds[1] throws.
            String[] adds = address.split(":");
            if (flag.length() < FLAG_LENGTH) {
                flag += adds[1].toLowerCase();
            }
            mSmartDevice.getHardwareData().flag = getFlag();
            if (reader != null) {
                int characteristicProperties = reader.getProperties();
                if ((characteristicProperties | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    mSmartDevice.getBluetoothGatt().setCharacteristicNotification(reader, true);
                }
                BluetoothGattDescriptor descriptor = reader.getDescriptor(UUID.fromString(CLIENT_CONFIGURATION));
                byte[] value = null;
                // Notify takes precedence over indicate when the characteristic supports both.
                if ((characteristicProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                } else if ((characteristicProperties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                    value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
                }
                descriptor.setValue(value);
                mSmartDevice.getBluetoothGatt().writeDescriptor(descriptor);
            }
            // Pending messages are dropped first so each loop runs only once, and old commands are
            // cleared. Messages run in posting order, so the b0 frame is queued ahead of the first
            // heartbeat.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(SECURITY);//安全认证
            handler.sendEmptyMessage(ALIVE);
            commonds.clear();
            handler.sendEmptyMessage(QUEUE);//开启队列
        }
    }

    /**
     * 处理数据
     */
    public void handleCmd(String data) {
        Log.i("sodatest", "handleCmd***" + data);
        // A frame is the four-char flag, the two-char type, the payload and a two-char check
        // value. cmd drops the flag and the check value; value also drops the type. Frames shorter
        // than six chars make substring throw.
        String cmd = data.substring(4, data.length() - 2);
        String value = data.substring(6, data.length() - 2);
        String type = StringUtil.charToHex(cmd.toCharArray(), 0, 2);
        char[] valuechar = value.toCharArray();
        // Any incoming frame counts as a sign of life for the ALIVE timeout.
        mSmartDevice.getHardwareData().aliveTime = System.currentTimeMillis();
        switch (type) {
            case CmdHandler.COMMOND_20:
                mCmdHandler.parse20(mSmartDevice.getHardwareData(), valuechar);
                break;
            case CmdHandler.COMMOND_21:
                // A 21 frame queues its a1 reply, then falls through to the shared 21/22 parser.
                writeCmd(mCmdHandler.parseA1(value));
            case CmdHandler.COMMOND_22:
                mCmdHandler.parse22(mSmartDevice.getHardwareData(), valuechar);
                break;
            case CmdHandler.COMMOND_23:
                mCmdHandler.parse23(mSmartDevice.getHardwareData(), valuechar);
                // A zeroed time string skips onDataChanged for this frame.
                if ("00:00".equals(mSmartDevice.getHardwareData().curTime)) {
                    return;
                }
                break;
            default:
                break;
        }
        mSmartDevice.onDataChanged();
    }

    /**
     * Only queues the command; the QUEUE loop sends it on a later 100 ms tick.
     */
    public void writeCmd(String data) {
        commonds.add(data);
    }

    private void send(String data) {
        String[] adds = mSmartDevice.getHardwareData().address.split(":");
        if (flag.length() < FLAG_LENGTH) {
            flag += adds[1].toLowerCase();
        }
        mSmartDevice.getHardwareData().flag = getFlag();
        // The frame sent is flag + payload + the check value of the payload alone.
        String value = getFlag() + data + StringUtil.getCheckValue(data);
        Log.i("sodatest", "writeCmd***" + value);
        if (writer != null) {
            byte[] valueBytes = StringUtil.parseHexStringToBytes(value);
            writer.setValue(valueBytes);
            if (mSmartDevice.getBluetoothGatt() == null) {
                return;
            }
        } else {
            // Without a writer, all pending messages are cancelled. The QUEUE case re-posts itself
            // after send returns, so only the queue loop keeps running.
            handler.removeCallbacksAndMessages(null);
        }
        if (mSmartDevice.getBluetoothGatt() != null && writer != null) {
            mSmartDevice.getBluetoothGatt().writeCharacteristic(writer);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SECURITY://b0安全认证
                String b0 = mCmdHandler.parseB0(mSmartDevice.getAddress());
                writeCmd(b0);
                // Re-authenticates every 240 seconds with a fresh random key.
                handler.sendEmptyMessageDelayed(SECURITY, 240000);
                break;
            case QUEUE://开启队列
                // Sends at most one command per 100 ms tick; the head entry is removed only after
                // send returns.
                if (commonds.size() > 0) {
                    String v = commonds.get(0);
                    if (!TextUtils.isEmpty(v)) {
                        send(v);
                        commonds.remove(0);
                    }
                }
                handler.sendEmptyMessageDelayed(QUEUE, 100);
                break;
            case ALIVE:
                long time = System.currentTimeMillis();
                if (mSmartDevice.getHardwareData().aliveTime != 0) {
                    // 3000 * 2 - 1000 is 5000 ms. After more than five seconds without a frame,
                    // the link is marked down and disconnected, and ALIVE is not re-posted, which
                    // ends the heartbeat. An aliveTime of 0 means no frame has arrived yet, so no
                    // timeout applies.
                    if (time - mSmartDevice.getHardwareData().aliveTime > 3000 * 2 - 1000) {//心跳连接,截止时间5秒,
                        mSmartDevice.getHardwareData().connected = false;
                        mSmartDevice.disconnect();
                        return false;
                    }
                }
                String cmdA3 = mCmdHandler.parseA3();
                writeCmd(cmdA3);
                // The heartbeat goes through the same queue, so it can wait behind other commands.
                handler.sendEmptyMessageDelayed(ALIVE, 3000);
                break;
        }
        return false;
    }
}
