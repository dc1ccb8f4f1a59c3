package cn.elretix.stub.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.elretix.device.util.StringUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in of a treadmill (a device, not rebuilt), driven through Robolectric's Bluetooth shadows.
 * It shows up in a LE scan under its address (second octet F1), accepts the GATT connection,
 * offers service 0000fee7 with 0000fec7 (write) and 0000fec8 (notify), and answers the app's
 * frames: b0 with a 20 frame (its limits), a3 with a 23 frame (time, distance, calories, pulse,
 * count), a2 by applying it and answering a 21 frame (target or damp and slope, speed, mode).
 * Frames are "fa" + second octet + data + StringUtil's check value, as the app builds them.
 * Started, it counts down (modes f3 to f0) before the belt runs. Speed is in tenths of km/h,
 * distance in tenths of km; with a target (modes x1, x2, x3, x7; a program, 5x and 9x, on time)
 * the 23 frame counts down what is left, from the countdown on and after the stop, and reaching
 * zero stops the belt (mode f4). A stopped belt runs down for STOPPING ms, then the treadmill
 * stands by (mode 00, its counts cleared). start() is the start key on its console.
 */
public class Treadmill extends BluetoothGattCallback {

    private static final UUID SERVICE = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
    private static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final int MAX_SPEED = 180, MIN_SPEED = 10, MAX_SLOPE = 15, PROGRAMS = 3;
    /** How long the belt runs down after a stop (mode f4) before the treadmill stands by. */
    public static final long STOPPING = 3000;

    public final String address;
    /** Every frame the app wrote, as hex data without prefix and check value. */
    public final List<String> received = new ArrayList<>();
    public String mode = "00";
    /** The mode that the belt runs in after a countdown, or ran in before a stop. */
    private String next = "10";
    public int speed, slope, damp, target, pulse = 70;
    private double meters, millis;
    private long lastTick;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    public Treadmill(String address, String name) {
        this.address = address;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Shows up in every LE scan that is running. */
    public void advertise() {
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            callback.onLeScan(device, -50, new byte[0]);
        }
    }

    /** The start key on its console: counts down and runs, as the app's start frame does. */
    public void start() {
        tick();
        apply("00000000", "f3");
    }

    public boolean running() {
        return mode.startsWith("1") || mode.startsWith("9");
    }

    public int seconds() {
        return (int) (millis / 1000);
    }

    public int distance() {
        return (int) (meters / 100);
    }

    public int calories() {
        return (int) (meters * 0.06);
    }

    public int count() {
        return (int) (meters / 0.75);
    }

    private void accept(BluetoothGatt gatt) {
        this.gatt = gatt;
        app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(this);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        handler.post(() -> shadowOf(gatt).notifyConnection(address));
    }

    /** Goes out of range: the app sees the connection drop. */
    public void disconnect() {
        shadowOf(gatt).notifyDisconnection(address);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String frame = StringUtil.bytesToHexString(characteristic.getValue());
        String data = frame.substring(4, frame.length() - 2);
        received.add(data);
        handler.post(() -> answer(data));
    }

    private void answer(String data) {
        tick();
        switch (data.substring(0, 2)) {
            case "b0":
                send("20" + hex2(0) + hex2(MAX_SLOPE) + hex2(PROGRAMS * 4) + hex2(MIN_SPEED) + hex2(MAX_SPEED));
                break;
            case "a3":
                send("23" + StringUtil.parse10to16L4(left(1, seconds())) + StringUtil.parse10to16L4(left(2, distance()))
                        + StringUtil.parse10to16L4(left(3, calories())) + hex2(pulse) + StringUtil.parse10to16L4(left(7, count())));
                break;
            case "a2":
                apply(data.substring(2, 10), data.substring(10, 12));
                break;
            default:
                break;
        }
    }

    /** What the 23 frame reports: what is left of the target in a target mode, else the value. */
    private int left(int targetKind, int value) {
        return goal() == targetKind ? Math.max(target - value, 0) : value;
    }

    /**
     * The target that the mode counts down: 1 time (also a program's), 2 distance, 3 calories,
     * 7 count, 0 none. A countdown (f3 to f0) already shows the run to come, a stop (f4) the run
     * that ended.
     */
    private int goal() {
        String shown = mode.startsWith("f") ? next : mode;
        if (shown.startsWith("5") || shown.startsWith("9")) {
            return 1;
        }
        return shown.startsWith("0") || shown.startsWith("1") ? shown.charAt(1) - '0' : 0;
    }

    private void apply(String payload, String newMode) {
        int first = StringUtil.parse16to10ByInt(payload.substring(0, 4));
        int newSpeed = StringUtil.parse16to10ByInt(payload.substring(4, 8));
        switch (newMode) {
            case "f3":
                // Counts down f3, f2, f1, f0 a second apart, then runs: 1x, or 9x for a program.
                next = mode.equals("00") || mode.equals("f4") ? "10"
                        : StringUtil.parse10to16L2(StringUtil.parse16to10ByInt(mode) + (mode.startsWith("5") ? 0x40 : 0x10));
                String[] steps = {"f3", "f2", "f1", "f0", next};
                for (int i = 0; i < steps.length; i++) {
                    String step = steps[i];
                    handler.postDelayed(() -> {
                        tick();
                        mode = step;
                        speed = running() ? Math.max(speed, MIN_SPEED) : speed;
                        status();
                    }, i * 1000L);
                }
                return;
            case "f4":
            case "00":
                stop(newMode);
                break;
            case "01":
            case "02":
            case "03":
            case "07":
                reset();
                mode = newMode;
                target = first;
                break;
            default:
                if (newMode.startsWith("5")) {
                    reset();
                    mode = newMode;
                    target = first;
                } else {
                    damp = StringUtil.parse16to10ByInt(payload.substring(0, 2));
                    slope = Math.min(StringUtil.parse16to10ByInt(payload.substring(2, 4)), MAX_SLOPE);
                    speed = Math.max(Math.min(newSpeed, MAX_SPEED), running() ? MIN_SPEED : 0);
                }
        }
        status();
    }

    private void status() {
        String first = mode.startsWith("1") || mode.startsWith("3") || mode.startsWith("9")
                ? hex2(damp) + hex2(slope) : StringUtil.parse10to16L4(target);
        send("21" + first + StringUtil.parse10to16L4(running() ? speed : 0) + mode);
    }

    private void stop(String newMode) {
        next = mode.startsWith("f") ? next : mode;
        mode = newMode;
        speed = 0;
        if (newMode.equals("00")) {
            reset();
        } else {
            // The belt runs down, then the treadmill stands by (mode 00) unless told otherwise.
            handler.postDelayed(() -> {
                if (mode.equals("f4")) {
                    stop("00");
                    status();
                }
            }, STOPPING);
        }
    }

    private void reset() {
        millis = meters = 0;
        target = 0;
        pulse = 70;
    }

    /** Moves the belt on by the time passed since the last frame. */
    private void tick() {
        long now = SystemClock.uptimeMillis();
        if (running() && lastTick > 0) {
            double dt = now - lastTick;
            millis += dt;
            meters += speed / 10.0 / 3.6 * dt / 1000;
            pulse = 80 + speed / 2;
            int kind = "1237".indexOf(String.valueOf(goal()));
            int[] done = {seconds(), distance(), calories(), count()};
            if (target > 0 && kind >= 0 && !mode.startsWith("f") && done[kind] >= target) {
                stop("f4");
                status();
            }
        }
        lastTick = now;
    }

    private void send(String data) {
        notify.setValue(StringUtil.parseHexStringToBytes("fa" + address.split(":")[1].toLowerCase() + data + StringUtil.getCheckValue(data)));
        app.onCharacteristicChanged(gatt, notify);
    }

    private static String hex2(int value) {
        return StringUtil.parse10to16L2(value);
    }
}
