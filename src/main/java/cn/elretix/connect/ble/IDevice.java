/*
 * Abstract BLE peripheral whose subclasses supply the service, read and write UUIDs. BleManager
 * sets the GATT on connect, then the reader and writer after discovery, then calls startHandle.
 * After that, handleCmd parses incoming hex frames into one shared DeviceInfoEvent that is posted
 * on EventBus. writeCmd frames outgoing commands as FLAG, then the command, then a check value. A
 * Handler loop keeps resending a security command until a write finds no writer.
 */
package cn.elretix.connect.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import cn.elretix.connect.ble.cmd.Cmd20;
import cn.elretix.connect.ble.cmd.Cmd21;
import cn.elretix.connect.ble.cmd.Cmd23;
import cn.elretix.connect.ble.cmd.CmdA1;
import cn.elretix.connect.ble.cmd.CmdB0;
import cn.elretix.connect.ble.events.DeviceInfoEvent;
import cn.elretix.device.util.StringUtil;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class IDevice {
    private BluetoothGattCharacteristic reader;
    private BluetoothGattCharacteristic writer;
    public abstract String getServiceUUID();

    public abstract String getReadUUID();

    public abstract String getWriteUUID();
    private BluetoothGatt bluetoothGatt;
    /**
     * Standard Client Characteristic Configuration descriptor (0x2902); writing the enable value
     * to it tells the peer to send notifications or indications.
     */
    private static final String CLIENT_CONFIGURATION = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * new Handler() binds to the Looper of the thread that constructs the device, and the security
     * loop's runnables run on that thread.
     */
    private Handler handler = new Handler();
    private DeviceInfoEvent event = new DeviceInfoEvent();
    /**
     * Static, so all devices share one callback slot; BleManager.connectDevice replaces it for
     * each new address and passes it to connectGatt.
     */
    public static BleManager.MyBluetoothGattCallback mbgc = null;
    /**
     * Starts as "fa" and grows once to four characters by adding the second address octet in lower
     * case. For example, "AA:BB:CC:DD:EE:FF" gives "fabb". Later calls see length 4 and leave it
     * alone.
     */
    private String FLAG = "fa";

    public String getFlag() {
        return FLAG;
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    public BluetoothGatt getBluetoothGatt() {
        return this.bluetoothGatt;
    }

    public DeviceInfoEvent getEvent() {
        return event;
    }

    public void setReader(BluetoothGattCharacteristic reader) {
        this.reader = reader;
    }

    public void setWriter(BluetoothGattCharacteristic writer) {
        this.writer = writer;
    }


    /**
     * The address must be colon-separated with at least two octets, because adds[1] is read. The
     * name and address stored here are what writeCmd and BleManager later rely on.
     */
    public void startHandle(String name, final String address) {
        event.name = name;
        event.address = address;
        String[] adds = address.split(":");
        if (FLAG.length() < 4) {
            FLAG = FLAG + adds[1].toLowerCase();
        }
        event.flag = getFlag();
        if (reader != null) {
            int readerProperties = reader.getProperties();
            if ((readerProperties | BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                bluetoothGatt.setCharacteristicNotification(reader, true);
            }
            BluetoothGattDescriptor descriptor = reader.getDescriptor(UUID.fromString(CLIENT_CONFIGURATION));
            byte[] descriptorValues = null;
            // Notification is preferred when the characteristic supports it, otherwise indication;
            // if neither property is set the value stays null.
            if ((readerProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                descriptorValues = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            } else if ((readerProperties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                descriptorValues = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
            }
            descriptor.setValue(descriptorValues);
            bluetoothGatt.writeDescriptor(descriptor);
        }

        // Resend the security command every four minutes
        handler.removeCallbacksAndMessages(null);
        // Clearing pending callbacks first stops a loop left by an earlier startHandle, so only
        // one loop runs per device. The runnable posts its next run before writing, so the loop
        // continues even when a write returns false.
        handler.post(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 4 * 60 * 1000);
                writeCmd(CmdB0.setSecurity(address));
            }
        });
    }

    /**
     * Takes the notification as a hex string. The first four characters are skipped and the last
     * two are dropped. The command code comes from the characters at positions 4 and 5, and the
     * data starts at position 6. For example, "fabb2201aa07" gives cmdString "2201aa" and
     * dataString "01aa".
     */
    public void handleCmd(String cmd) {
        Log.i("sodatest", "handleCmd***" + cmd);

        String cmdString = cmd.substring(4, cmd.length() - 2);
        String dataString = cmd.substring(6, cmd.length() - 2);
        String commond = StringUtil.charToHex(cmdString.toCharArray(), 0, 2);
        char[] valueData = dataString.toCharArray();
        switch (commond) {
            case "20":
                Cmd20.parse(event, valueData);
                break;
            // Case "21" has no break: after writing the CmdA1 reply it also runs Cmd21.parse, the
            // same as "22".
            case "21":
                writeCmd(CmdA1.parse(dataString));
            case "22":
                Cmd21.parse(event, valueData);
                break;
            case "23":
                Cmd23.parse(event, valueData);
                break;
            // Unknown command codes return without posting, so subscribers see only frames that
            // were parsed.
            default:
                return;
        }
        // The same event object is posted every time, so subscribers that keep it will see later
        // updates to its fields.
        EventBus.getDefault().post(event);
    }

    /**
     * synchronized together with the 100 ms sleep, this spaces out writes from all threads by at
     * least 100 ms. It blocks the caller for that long. It returns true only when the GATT
     * accepted the characteristic write.
     */
    public synchronized boolean writeCmd(String cmd) {
        boolean write = false;
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Needs event.address, which startHandle sets; calling this earlier would split a null
        // string.
        String[] adds = event.address.split(":");
        if (FLAG.length() < 4) {
            FLAG = FLAG + adds[1].toLowerCase();
        }
        event.flag = getFlag();
        // The check value covers only cmd, not the FLAG prefix. The whole hex string is converted
        // to bytes for the write.
        final String sendData = getFlag() + cmd + StringUtil.getCheckValue(cmd);
        Log.i("sodatest", "writeCmd***" + sendData);
        if (writer != null) {
            byte[] writeVaule = StringUtil.parseHexStringToBytes(sendData);
            writer.setValue(writeVaule);
        } else {
            handler.removeCallbacksAndMessages(null);//清除通讯事件发送
        }
        if (bluetoothGatt != null && writer != null) {
            write = bluetoothGatt.writeCharacteristic(writer);
        }
        return write;
    }

}
