package app.extender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import jp.co.norrinex.remotecontroller.screen.addextender.AddExtenderActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.DeviceStandIn;
import start.Phone;
import start.StandInTest;

/** J39-J44: adding an extender from the place picker, with the extender's stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AddExtenderTest extends StandInTest {

    @Before
    public void startDevice() throws Exception {
        useDevice(DeviceStandIn.start(0));
    }

    /** Signed in, the picker's "Add a place", past the location-check and auto-connection screens: the welcome screen. */
    private static Phone welcome() throws Exception {
        Phone phone = signedIn();
        phone.tap("Home");
        phone.tap("Add a place");
        phone.tap("Next");
        phone.tap("Next");
        phone.tap("Allow access to the location");
        return phone;
    }

    /** Welcome, on the home Wi-Fi with the permission, and the password given: the instructions. */
    private static Phone instructions() throws Exception {
        Phone phone = welcome();
        phone.location(true);
        phone.wifi("Home", "127.0.0.5");
        phone.tap("Next");
        phone.type("edit_text_password", "home-pass");
        phone.tap("Next");
        return phone;
    }

    /** J39: a denied permission gives the denied dialog, whose button opens the app's settings; off Wi-Fi, the unconnected dialog. */
    @Test
    public void welcomeAsksForLocationAndWifi() throws Exception {
        Phone phone = welcome();
        phone.location(false);
        phone.tap("Next");
        assertTrue(Phone.texts().contains("Location permission denied"));
        phone.tap("Settings");
        assertEquals("package:jp.co.norrinex.remotecontroller", phone.browsed.get(phone.browsed.size() - 1).toString());
        phone.location(true);
        phone.tap("Next");
        assertTrue(Phone.texts().contains("Not connected to Wi-Fi"));
    }

    /** J40: the phone's SSID is shown; an empty password gives the no-password dialog, a password leads to the instructions. */
    @Test
    public void passwordIsNeeded() throws Exception {
        Phone phone = welcome();
        phone.location(true);
        phone.wifi("Home", "127.0.0.5");
        phone.tap("Next");
        assertTrue(Phone.texts().contains("Home"));
        phone.tap("Next");
        assertTrue(Phone.texts().contains("Enter the Wi-Fi password"));
        phone.tap("OK");
        phone.type("edit_text_password", "home-pass");
        phone.tap("Next");
        assertTrue(Phone.texts().contains("Connect to the hub"));
    }

    /** J41: the how-to-light dialog; Next off the extender's network gives the unconnected dialog, on it the setup. */
    @Test
    public void instructionsNeedTheExtendersNetwork() throws Exception {
        Phone phone = instructions();
        phone.tap("How do I make the lamp blink?");
        assertTrue(Phone.texts().contains("Hold the hub's button for five seconds until the lamp blinks quickly, then let go."));
        phone.tap("e01_how_to_light_button");
        phone.tap("Next");
        assertTrue(Phone.texts().contains("Not connected to the hub"));
        phone.tap("OK");
        phone.wifi("CEPCO_0100", "127.0.0.5");
        phone.tap("Next");
        assertTrue(device.received().contains("ssid"));
    }

    /** Runs the phone until the text shows (the setup works in the background), at most about a minute. */
    private static void waitFor(Phone phone, String text) throws Exception {
        for (int i = 0; i < 40 && !Phone.texts().contains(text); i++) phone.settle();
        assertTrue(text, Phone.texts().contains(text));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> newPlace() {
        List<Object> places = (List<Object>) account().get("places");
        return (Map<String, Object>) places.get(places.size() - 1);
    }

    /** The instructions' Next on the extender's network: the Wi-Fi credentials go to the device. */
    private static Phone credentialsSent() throws Exception {
        Phone phone = instructions();
        phone.wifi("CEPCO_0100", "127.0.0.5");
        phone.tap("Next");
        return phone;
    }

    /**
     * J42 + J44: on the extender's network the credentials go to the device; back on the home
     * Wi-Fi, discovery finds it, the master key gets a certificate (v2/remocon/certification) that
     * is uploaded with the key and endpoint. The extender is in use elsewhere (v2/accessory-status):
     * clearing it (v2/delete/accessory-status) registers the place (v2/update/place), and home
     * shows it, selected.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void accessPointSetupAddsThePlace() throws Exception {
        Phone phone = credentialsSent();
        assertEquals("Home", device.ssid());
        phone.wifi("Home", "127.0.0.5");
        waitFor(phone, "Register");
        assertTrue(device.stored().get("set_cert1").startsWith("-----BEGIN CERTIFICATE-----"));
        assertEquals("iot-endpoint.example", device.stored().get("set_endpoint"));
        ((Map<String, Object>) api.state().get("accessories")).put(device.mac, new java.util.LinkedHashMap<>(Map.of("is_used", true)));
        phone.type("place_name_text", "Cottage");
        phone.tap("Register");
        assertTrue(Phone.texts().contains("This hub is already in use"));
        phone.tap("Clear settings");
        assertEquals("Cottage", newPlace().get("place_name"));
        assertEquals(device.mac, newPlace().get("accessory_id"));
        assertTrue(Phone.texts().contains("Cottage"));
    }

    /** J42: a device that does not answer: the router-error panel, whose retry offers the retry dialog; Try again starts over. */
    @Test
    public void silentDeviceOffersARetry() throws Exception {
        Phone phone = instructions();
        device.stop();
        phone.wifi("CEPCO_0100", "127.0.0.5");
        phone.tap("Next");
        waitFor(phone, "The hub could not connect to this network:");
        phone.tap("Try again");
        assertTrue(Phone.texts().contains("Setup failed"));
        phone.tap("Try again");
        assertTrue(Phone.texts().contains("Add a hub"));
    }

    /**
     * J42's error mapping: a certification refused because the session expired (401 at
     * v2/remocon/certification) stays a sign-in error, not the certificate error: the session
     * dialog, and the device gets no certificate.
     */
    @Test
    public void expiredSessionDuringSetupShowsTheSessionDialog() throws Exception {
        Phone phone = credentialsSent();
        Phone.dropToken();
        phone.wifi("Home", "127.0.0.5");
        waitFor(phone, "Your session has expired. Please log in again.");
        assertTrue(device.stored().get("set_cert1") == null);
    }

    /**
     * J43: an access-point attempt whose device is not found (the discovery's 60 s pass on the
     * phone's clock) offers another method: WPS. The router and device descriptions, the check
     * dialog, then the connection finds the device again: Connected, and Register adds "My home".
     */
    @Test
    public void wpsSetupAfterTheDeviceWasNotFound() throws Exception {
        Phone phone = credentialsSent();
        device.stop();
        phone.wifi("Home", "127.0.0.5");
        for (int i = 0; i < 40 && accessory.link.DiscoveryState.session == null; i++) phone.settle();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        waitFor(phone, "Is the Wi-Fi password correct?");
        device = DeviceStandIn.start(device.port());
        phone.tap("Try again");
        phone.tap("Use another method");
        phone.tap("Start");
        phone.tap("Yes, next");
        phone.tap("Yes, next");
        waitFor(phone, "Connected");
        phone.tap("Register");
        assertEquals("My home", newPlace().get("place_name"));
        assertEquals(device.mac, newPlace().get("accessory_id"));
        assertTrue(Phone.texts().contains("My home"));
    }
}
