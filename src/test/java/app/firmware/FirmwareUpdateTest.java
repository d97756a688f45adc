package app.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.DeviceMcu;
import standin.DeviceStandIn;
import start.Phone;
import start.StandInTest;

/** J45: the firmware update from the settings tab, with the extender of the seeded Home place on loopback. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest extends StandInTest {

    @Before
    public void startDevice() throws Exception {
        useDevice(DeviceStandIn.start(0, "AC:CE:55:00:00:01", "BW8453"));
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("remocon.upgrade.port", String.valueOf(free.getLocalPort()));
        }
    }

    /** Signed in, on the home Wi-Fi: the firmware screen with the versions read from the extender, the update confirmed. */
    private static Phone updateConfirmed() throws Exception {
        Phone phone = signedIn();
        phone.wifi("Home", "127.0.0.5");
        phone.tap("Settings");
        phone.tap("Update firmware");
        waitFor(phone, "0003");
        assertTrue(Phone.texts().contains("1.1.19"));
        phone.tap("Update");
        phone.tap("Update");
        return phone;
    }

    private static void waitFor(Phone phone, String text) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !Phone.texts().contains(text) && System.currentTimeMillis() < end; ) {
            phone.settle();
        }
        assertTrue(text + " in " + Phone.texts(), Phone.texts().contains(text));
    }

    /** MCU upload, Wi-Fi module upgrade from the phone's server, reboot check: success, both new versions shown. */
    @Test
    public void oldVersionsAreUpdated() throws Exception {
        Phone phone = updateConfirmed();
        waitFor(phone, "Update complete");
        assertTrue(Phone.texts().contains("1.1.21"));
        assertTrue(Phone.texts().contains("0004"));
        assertEquals("1.1.21", device.firmwareVersion);
    }

    /** A Wi-Fi module below 1.1.18 with a later part above it (1.0.19) is not compared: with the MCU current, no update is needed. */
    @Test
    public void wifiModuleBelowTheMinimumIsNotUpdated() throws Exception {
        device.firmwareVersion = "1.0.19";
        device.mcu.mcuVersion = "0004";
        Phone phone = signedIn();
        phone.wifi("Home", "127.0.0.5");
        phone.tap("Settings");
        phone.tap("Update firmware");
        waitFor(phone, "No update needed");
    }

    /** An upload the extender rejects (48 99, UPGRADE_MCU_FIRMWARE_FAILED) ends on the reconnect dialog; the Wi-Fi module is left as it was. */
    @Test
    public void rejectedUploadEndsOnTheErrorDialog() throws Exception {
        device.mcu.fail = DeviceMcu.Fail.UPLOAD;
        Phone phone = updateConfirmed();
        waitFor(phone, "Reconnect to the hub, then start the update again.");
        assertEquals("1.1.19", device.firmwareVersion);
    }
}
