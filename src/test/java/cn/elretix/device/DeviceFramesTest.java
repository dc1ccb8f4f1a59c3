/*
 * Robolectric tests of the device protocol against a Treadmill from the stub package. Before each
 * test the service scans, the treadmill advertises, and the test connects to it and lets a second
 * of looper time pass. Controls go out through controlDeviceNow, each followed by a second of idle
 * time, after which the test reads HardwareData, AppData and the frames the treadmill received.
 * The last two tests check CmdHandler's address frame and StringUtil's conversions on their own.
 */
package cn.elretix.device;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.elretix.device.data.AppData;
import cn.elretix.device.data.HardwareData;
import cn.elretix.device.handler.CmdHandler;
import cn.elretix.device.service.SmartService;
import cn.elretix.device.util.StringUtil;
import cn.elretix.stub.device.Treadmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceFramesTest {

    private static final String ADDRESS = "00:F1:0A:0B:0C:0D";
    private Treadmill treadmill;
    private SmartDevice device;

    @Before
    public void connect() {
        SmartService service = Robolectric.setupService(SmartService.class);
        treadmill = new Treadmill(ADDRESS, "跑步机");
        service.scan();
        // Advertises after scan() has started, so getSmartDevice can then find the device by its
        // address.
        treadmill.advertise();
        device = service.getSmartDevice(ADDRESS);
        device.connect();
        idle(1000);
    }

    private void idle(long millis) {
        // Moves the main looper forward on its simulated clock, so timed work in the service fires
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void control(int type, float value) {
        CmdHandler.ControlCmd cmd = new CmdHandler.ControlCmd();
        cmd.type = type;
        cmd.value = value;
        device.controlDeviceNow(cmd);
        idle(1000);
    }

    @Test
    public void framesOfTheTreadmillFillHardwareDataAndAppData() {
        HardwareData hardware = device.getHardwareData();
        assertTrue(hardware.connected);
        assertEquals("faf1", hardware.flag);
        // The speed range and the slope and program limits come from the connected treadmill into
        // HardwareData.
        assertEquals(18.0f, hardware.maxSpeed, 0);
        assertEquals(1.0f, hardware.minSpeed, 0);
        assertEquals(Treadmill.MAX_SLOPE, hardware.maxSlope, 0);
        assertEquals(Treadmill.PROGRAMS, hardware.maxProgramCount);

        control(8, 0);
        idle(4000);
        control(5, 9.0f);
        // Two minutes of looper time let the workout totals grow. The time shown is checked
        // against the treadmill's own seconds, and to within 5 of 120.
        idle(120_000);
        AppData app = device.getAppData();
        assertTrue(device.isRunning());
        assertEquals(9.0f, app.curSpeed, 0);
        assertEquals(StringUtil.getTimeStr(treadmill.seconds()), app.curTime);
        assertEquals(120, StringUtil.getTime(app.curTime), 5);
        // AppData's distance is the treadmill's value divided by 10.
        assertEquals(treadmill.distance() / 10f, app.curDistance, 0);
        assertEquals(treadmill.calories(), app.curCalorie, 0);
        assertEquals(treadmill.count(), app.curCount);
        assertEquals(treadmill.pulse, app.curPulse, 0);
    }

    @Test
    public void controlsGoOutAsA2FramesAndHeartbeatsAsA3() {
        control(8, 0);
        idle(4000);
        control(5, 6.5f);
        control(4, 3);
        control(9, 0);
        // Each expected frame only has to be among those received; their order is not checked.
        assertTrue(treadmill.received.contains("a200000000f3"));
        assertTrue(treadmill.received.contains("a200000041" + "10"));
        assertTrue(treadmill.received.contains("a200030041" + "10"));
        assertTrue(treadmill.received.contains("a200030041f4"));
        assertTrue(treadmill.received.contains("a31e00"));
        assertEquals("f4", device.getAppData().curModel);
    }

    @Test
    public void a21FrameIsAcknowledgedAndItsTargetKept() {
        control(0, 300);
        assertTrue(treadmill.received.contains("a2012c000001"));
        assertTrue(treadmill.received.contains("a1012c000001"));
        // The target of control type 0, 300, is kept as downTime and shown as 05:00.
        assertEquals("05:00", device.getHardwareData().downTime);
    }

    @Test
    public void securityFrameMasksTheAddressWithTheBook() {
        String b0 = new CmdHandler().parseB0(ADDRESS);
        // The key is the byte after the frame's first one, and it must be odd.
        int key = StringUtil.parse16to10ByInt(b0.substring(2, 4));
        assertEquals(1, key % 2);
        String[] octets = ADDRESS.split(":");
        for (int i = 0; i < octets.length; i++) {
            // The index into BOOK counts down from the key by the octet's position and wraps below
            // zero. With key 1, octets 0 and 1 use indexes 1 and 0, and octet 2 uses BOOK.length()
            // − 1.
            int index = key - i < 0 ? key - i + CmdHandler.BOOK.length() : key - i;
            int masked = StringUtil.parse16to10ByInt(b0.substring(4 + i * 2, 6 + i * 2));
            // XOR with the same BOOK character undoes the mask, giving back the address octet.
            assertEquals(StringUtil.parse16to10ByInt(octets[i]), masked ^ CmdHandler.BOOK.charAt(index));
        }
    }

    @Test
    public void conversionsRoundTrip() {
        assertEquals("00:00", StringUtil.getTimeStr(0));
        assertEquals(754, StringUtil.getTime(StringUtil.getTimeStr(754)));
        // getTime also accepts a plain number of seconds.
        assertEquals(90, StringUtil.getTime("90"));
        assertEquals("0a", StringUtil.parse10to16L2(10));
        assertEquals("012c", StringUtil.parse10to16L4(300));
        // Upper-case hex parses too.
        assertEquals(241, StringUtil.parse16to10("F1"));
        assertEquals("a0", StringUtil.getCheckValue("a2ffff"));
        assertEquals("a3ff00", StringUtil.bytesToHexString(StringUtil.parseHexStringToBytes("a3ff00")));
        assertEquals("4142", StringUtil.stringToAscii("AB"));
    }
}
