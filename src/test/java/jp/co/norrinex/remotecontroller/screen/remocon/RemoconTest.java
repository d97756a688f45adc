package jp.co.norrinex.remotecontroller.screen.remocon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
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

    /** Taps the key and gives the emit that it sent. */
    private Map<String, Object> emit(Phone phone, String key) throws Exception {
        phone.tap(key);
        return lastEmit();
    }

    /** The remote after Home's cooling AI got that status. */
    private Phone remoteWithCoolAi(String status) throws Exception {
        aiStatus("COOL").put("ac_ai_status", status);
        return remote(false);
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
        Map<String, Object> sent = emit(phone, "button_plus");
        assertEquals(13L, sent.get("key_id"));
        assertEquals("29", sent.get("st_temp"));
        sent = emit(phone, "aircon_mode_button");
        assertEquals(7L, sent.get("key_id"));
        assertEquals("HEAT", sent.get("st_mode"));
        assertEquals("FAN LOW", emit(phone, "aircon_fan_button").get("st_fan"));
        assertEquals(3, phone.vibrations.size());
        phone.restart();
        assertTrue(Phone.texts().contains("29"));
    }

    /** J21: the TV keys and the channel keypad go out with the last broadcast band; the more-control dialog's colour keys (sent without a band, as its view model does). */
    @Test
    public void tvKeysGoOutWithTheLastBand() throws Exception {
        Phone phone = remote(false);
        phone.tap("TV");
        assertEquals(81L, emit(phone, "tv_bs_button").get("key_id"));
        Map<String, Object> sent = emit(phone, "button_channel_plus");
        assertEquals(3L, sent.get("key_id"));
        assertEquals("81", sent.get("code_num_x"));
        phone.tap("tv_channel_button");
        assertEquals(18L, emit(phone, "channel_key_5").get("key_id"));
        phone.tap("change_channel_close");
        phone.tap("tv_more_button");
        assertEquals(51L, emit(phone, "more_control_red").get("key_id"));
    }

    /** J22: the lighting keys send their codes. */
    @Test
    public void lightingKeysAreSent() throws Exception {
        Phone phone = remote(false);
        phone.tap("Lighting");
        assertEquals(229L, emit(phone, "lighting_on_button").get("key_id"));
        Map<String, Object> sent = emit(phone, "lighting_night_button");
        assertEquals(100L, sent.get("key_id"));
        assertEquals(25L, sent.get("device_id"));
    }

    /** J18 and J15: the room reading shows; the time to go out picked is sent and shown at the next start. */
    @Test
    @SuppressWarnings("unchecked")
    public void roomInfoAndTimeToGoOut() throws Exception {
        Phone phone = remote(false);
        assertTrue(Phone.texts().contains("26.5°C"));
        assertTrue(Phone.texts().contains("55%"));
        phone.tap("2");
        phone.tap("3h");
        assertEquals(3L, ((Map<String, Object>) account().get("terminal_info")).get("time_to_go_out"));
        phone.restart();
        phone.tap("Remote");
        assertTrue(Phone.texts().contains("3"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> aiStatus(String mode) {
        return (Map<String, Object>) ((Map<String, Object>) seededPlace().get("ai")).get(mode);
    }

    /** J19: a finger on the AI switch: not trained, the training dialog, whose Start sends v2/update/ai-training; in training, the training is suspended. */
    @Test
    public void aiSwitchStartsAndSuspendsTraining() throws Exception {
        Phone phone = remoteWithCoolAi("NOT_TRAINING");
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
        Phone phone = remoteWithCoolAi("NOT_TRAINING");
        phone.idle(2);
        assertTrue(Phone.texts().contains("\u00a5646"));
    }

    /** J17's bound: at 30 the plus key still sends, with 30. */
    @Test
    public void temperatureStopsAtThirty() throws Exception {
        Phone phone = remote(false);
        for (int i = 0; i < 3; i++) phone.tap("button_plus");
        assertEquals(3, api.emitted().size());
        assertEquals("30", lastEmit().get("st_temp"));
    }

    /** J17's fan key cycles over the model's supported keys (v3/settings' supported_key): code 1102 has no FAN MID and no swing, whose key is hidden. */
    @Test
    @SuppressWarnings("unchecked")
    public void fanCyclesOverTheSupportedKeys() throws Exception {
        Map<String, Object> aircon = (Map<String, Object>) ((Map<String, Object>) seededPlace().get("device")).get("ac_info");
        aircon.put("code_num", "1102");
        aircon.put("supported_key", null);
        Phone phone = remote(false);
        assertEquals(9L, emit(phone, "aircon_fan_button").get("key_id"));
        assertEquals(11L, emit(phone, "aircon_fan_button").get("key_id"));
        Map<String, Object> sent = emit(phone, "aircon_fan_button");
        assertEquals(8L, sent.get("key_id"));
        assertEquals("FAN AUTO", sent.get("st_fan"));
        assertThrows(IllegalStateException.class, () -> Phone.find("aircon_swing_group"));
    }

    /** J19's error codes: AI control refused with a code outside its call's sync codes (8, 10; the stand-in's 14, not trained) shows as a service error, whose OK loads nothing again: the next touch still names the old version and gets the sync error, whose OK loads the settings and takes its progress away. */
    @Test
    public void aiRefusalOutsideTheSyncCodesLoadsNothingAgain() throws Exception {
        Phone phone = remote(false);
        phone.tap("aircon_mode_button");
        aiStatus("HEAT").put("ac_ai_status", "NOT_TRAINING");
        phone.touch("ai_switch");
        assertTrue(Phone.texts().contains("the AI has not finished learning for this mode"));
        account().put("version", 2L);
        phone.tap("OK");
        phone.idle(2);
        phone.touch("ai_switch");
        assertTrue(Phone.texts().stream().anyMatch(t -> t.startsWith("settings changed elsewhere")));
        phone.tap("OK");
        assertThrows(IllegalStateException.class, () -> Phone.find("fragment_progress_spinner"));
    }
}
