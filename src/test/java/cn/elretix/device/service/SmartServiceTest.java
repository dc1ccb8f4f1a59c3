/*
 * Checks that connecting one of three treadmills found in a scan leaves the other two reachable by
 * their addresses. The middle one is connected and the looper is run, after which
 * getConnectedDevice(2) must return it. getSmartDevice must still return the first and third with
 * their own addresses, so the connection neither replaces nor drops them.
 */
package cn.elretix.device.service;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.elretix.stub.device.Treadmill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartServiceTest {

    @Test
    public void connectingADeviceKeepsTheOthersFoundByTheirAddress() {
        SmartService service = Robolectric.setupService(SmartService.class);
        Treadmill[] treadmills = {new Treadmill("00:F1:00:00:05:01", "跑步机"),
                new Treadmill("00:F1:00:00:05:02", "跑步机"), new Treadmill("00:F1:00:00:05:03", "跑步机")};
        service.scan();
        for (Treadmill treadmill : treadmills) {
            treadmill.advertise();
        }
        service.getSmartDevice(treadmills[1].address).connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(treadmills[1].address, service.getConnectedDevice(2).getAddress());
        assertEquals(treadmills[0].address, service.getSmartDevice(treadmills[0].address).getAddress());
        assertEquals(treadmills[2].address, service.getSmartDevice(treadmills[2].address).getAddress());
    }
}
