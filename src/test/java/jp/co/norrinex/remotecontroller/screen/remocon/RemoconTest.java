package jp.co.norrinex.remotecontroller.screen.remocon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.Phone;
import start.StandInTest;

/** J15-J22 from MainActivity, signed in as the stand-in's demo user (Home: aircon 1101, TV 2101, lighting 2501). */
@RunWith(RobolectricTestRunner.class)
public class RemoconTest extends StandInTest {

    private static Phone remote(boolean vibrator) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("vibrator", vibrator).commit();
        Phone phone = new Phone().start();
        phone.tap("Agree");
        phone.tap("Log in");
        phone.signIn("demo@example.com", "demo-pass");
        phone.tap("Remote");
        return phone;
    }

    private Map<String, Object> lastEmit() {
        List<Map<String, Object>> all = api.emitted();
        return all.get(all.size() - 1);
    }

    /** J16: the aircon remote first, the TV remote when chosen, and the TV again at the next start of the same place. */
    @Test
    public void remoteTabComesBackToTheLastRemote() throws Exception {
        Phone phone = remote(false);
        assertTrue(Phone.texts().contains("Set to"));
        phone.tap("TV");
        assertTrue(Phone.texts().contains("Broadcast"));
        phone.restart();
        assertTrue(Phone.texts().contains("Broadcast"));
        assertFalse(Phone.texts().contains("Set to"));
    }

    /** J17: temperature, mode and fan keys send the state shown, each with a vibration; the setting comes back after a restart. */
    @Test
    public void airconKeysSendTheShownState() throws Exception {
        Phone phone = remote(true);
        phone.tap("button_plus");
        assertEquals(13L, lastEmit().get("key_id"));
        assertEquals("29", lastEmit().get("st_temp"));
        phone.tap("aircon_mode_button");
        assertEquals(7L, lastEmit().get("key_id"));
        assertEquals("HEAT", lastEmit().get("st_mode"));
        phone.tap("aircon_fan_button");
        assertEquals("FAN LOW", lastEmit().get("st_fan"));
        assertEquals(3, phone.vibrations.size());
        phone.restart();
        assertTrue(Phone.texts().contains("29"));
    }
}
