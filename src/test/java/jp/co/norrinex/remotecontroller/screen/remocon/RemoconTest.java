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
        Phone phone = signedIn();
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

    /** J21: the TV keys and the channel keypad go out with the last broadcast band; the more-control dialog's colour keys (sent without a band, as its view model does). */
    @Test
    public void tvKeysGoOutWithTheLastBand() throws Exception {
        Phone phone = remote(false);
        phone.tap("TV");
        phone.tap("tv_bs_button");
        assertEquals(81L, lastEmit().get("key_id"));
        phone.tap("button_channel_plus");
        assertEquals(3L, lastEmit().get("key_id"));
        assertEquals("81", lastEmit().get("code_num_x"));
        phone.tap("tv_channel_button");
        phone.tap("channel_key_5");
        assertEquals(18L, lastEmit().get("key_id"));
        phone.tap("tv_more_button");
        phone.tap("more_control_red");
        assertEquals(51L, lastEmit().get("key_id"));
    }

    /** J22: the lighting keys send their codes. */
    @Test
    public void lightingKeysAreSent() throws Exception {
        Phone phone = remote(false);
        phone.tap("Lighting");
        phone.tap("lighting_on_button");
        assertEquals(229L, lastEmit().get("key_id"));
        phone.tap("lighting_night_button");
        assertEquals(100L, lastEmit().get("key_id"));
        assertEquals(25L, lastEmit().get("device_id"));
    }

    /** J18 and J15: the room reading shows; the time to go out picked is sent and shown at the next start. */
    @Test
    @SuppressWarnings("unchecked")
    public void roomInfoAndTimeToGoOut() throws Exception {
        Phone phone = remote(false);
        assertTrue(Phone.texts().contains("26.5°C"));
        assertTrue(Phone.texts().contains("55%"));
        phone.tap("30");
        phone.tap("2h");
        assertEquals(2L, ((Map<String, Object>) account().get("terminal_info")).get("time_to_go_out"));
        phone.restart();
        phone.tap("Remote");
        assertTrue(Phone.texts().contains("2"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> aiStatus(String mode) {
        return (Map<String, Object>) ((Map<String, Object>) seededPlace().get("ai")).get(mode);
    }

    /** J19: a finger on the AI switch: not trained, the training dialog, whose Start sends v2/update/ai-training; in training, the training is suspended. */
    @Test
    public void aiSwitchStartsAndSuspendsTraining() throws Exception {
        aiStatus("COOL").put("ac_ai_status", "NOT_TRAINING");
        Phone phone = remote(false);
        phone.touch("ai_switch");
        phone.tap("Start");
        assertEquals("IN_TRAINING", aiStatus("COOL").get("ac_ai_status"));
        phone.idle(2);
        phone.touch("ai_switch");
        assertEquals("SUSPEND_TRAINING", aiStatus("COOL").get("ac_ai_status"));
    }

    /** J20: the AI data screen of the settings tab shows the cool status; its reset, after two confirmations, sends v2/delete/ai-training and shows the status fetched again. */
    @Test
    public void aiDataResetAfterConfirmations() throws Exception {
        Phone phone = signedIn();
        phone.tap("AI data settings");
        assertTrue(Phone.texts().contains("\u3010\u5b66\u7fd2\u4e2d\u3011"));
        phone.tap("cool_row");
        phone.tap("OK");
        phone.tap("OK");
        assertEquals("NOT_TRAINING", aiStatus("COOL").get("ac_ai_status"));
        assertTrue(Phone.texts().contains("\u3010\u672a\u5b66\u7fd2\u3011"));
    }

    /** J18: the bill forecast shows the stand-in's prediction (v2/prediction) for the mode and temperature set. */
    @Test
    public void billForecastShowsThePrediction() throws Exception {
        aiStatus("COOL").put("ac_ai_status", "NOT_TRAINING");
        Phone phone = remote(false);
        phone.idle(2);
        assertTrue(Phone.texts().contains("\u00a5646"));
    }

    /** J17's bound: at 30 the plus key still sends, with 30. */
    @Test
    public void temperatureStopsAtThirty() throws Exception {
        Phone phone = remote(false);
        phone.tap("button_plus");
        phone.tap("button_plus");
        phone.tap("button_plus");
        assertEquals(3, api.emitted().size());
        assertEquals("30", lastEmit().get("st_temp"));
    }
}
