package jp.co.norrinex.remotecontroller.screen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.modelselect.ModelRankComparator;
import jp.co.norrinex.remotecontroller.model.Model;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Phone;
import start.StandInTest;

/** J24-J29 from the settings tab, signed in as the stand-in's demo user (the seeded account's place Home). */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest extends StandInTest {

    @SuppressWarnings("unchecked")
    private Map<String, Object> device(String info) {
        return (Map<String, Object>) ((Map<String, Object>) seededPlace().get("device")).get(info);
    }

    /** J24: the TV's makers (v2/brands), narrowed by the typed query, case aside; a query that matches none leaves the list empty. */
    @Test
    public void makerListFollowsTheQuery() throws Exception {
        Phone phone = tab("Settings");
        phone.tap("TV");
        assertTrue(Phone.texts().containsAll(Arrays.asList("Visiona", "Telenami")));
        phone.type("search_src_text", "TELE");
        assertTrue(Phone.texts().contains("Telenami"));
        assertFalse(Phone.texts().contains("Visiona"));
        phone.type("search_src_text", "zzz");
        assertFalse(Phone.texts().contains("Telenami"));
    }

    /** J25, J26: the search method, then the model list in rank order; a row registers the model (v2/update/device, LIST). */
    @Test
    public void modelFromTheListIsRegistered() throws Exception {
        Phone phone = tab("Settings");
        phone.tap("Lighting");
        phone.tap("Hikariya");
        assertTrue(Phone.texts().containsAll(Arrays.asList("Smart search", "Choose from the list")));
        phone.tap("Choose from the list");
        assertTrue(Phone.texts().contains("1. Code 2601"));
        phone.tap("1. Code 2601");
        assertEquals("2601", String.valueOf(device("lighting_info").get("code_num")));
        assertEquals(1, ((Number) ((Map<?, ?>) seededPlace().get("last_device_update")).get("update_method")).intValue()); // LIST
    }


    /**
     * J27: smart search for a Visiona TV: each step's signal is tried on the device (emitir) and
     * answered; YES to the power signal that two codes share, NO to the first one's channel key,
     * YES to the second's: that code is registered (v2/update/device, SMART_SEARCH) and shows on
     * the settings tab.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void smartSearchRegistersTheConfirmedCode() throws Exception {
        Phone phone = tab("Settings");
        phone.tap("TV");
        phone.tap("Visiona");
        phone.tap("Smart search");
        assertTrue(Phone.texts().containsAll(Arrays.asList("Home", "Power", "POWER")));
        for (String answer : new String[]{"yes", "no", "yes"}) {
            phone.tap("smart_search_emit_button");
            phone.tap("smart_search_" + answer + "_button");
        }
        assertEquals(Arrays.asList("B1B2B3B4B5B60001", "21010002", "21020002"),
                api.emitted().stream().map(e -> e.get("ir_data")).collect(java.util.stream.Collectors.toList()));
        assertEquals("2102", String.valueOf(device("tv_info").get("code_num")));
        assertEquals(2, ((Number) ((Map<?, ?>) seededPlace().get("last_device_update")).get("update_method")).intValue()); // SMART_SEARCH
        assertTrue(Phone.texts().contains("Visiona (code 2102)"));
    }

    /** J28: the region from its picker and the room size go out with v2/update/device (AIRCON_DETAIL) and show again on the next opening. */
    @Test
    public void airconDetailsAreSavedAndShownAgain() throws Exception {
        Phone phone = tab("Settings");
        phone.tap("Air conditioner info");
        phone.tap("area_text");
        phone.tap("Kanto");
        phone.tap("OK");
        phone.type("place_size_text", "20.5");
        phone.tap("action_check");
        assertEquals("003", device("ac_info").get("area_code"));
        assertEquals(20.5, ((Number) device("ac_info").get("place_size")).doubleValue(), 0.001);
        assertEquals(3, ((Number) ((Map<?, ?>) seededPlace().get("last_device_update")).get("update_method")).intValue()); // AIRCON_DETAIL
        phone.tap("Air conditioner info");
        assertTrue(Phone.texts().containsAll(Arrays.asList("Kanto", "20.5")));
    }

    /** J29: the channel picked for the place (the device offers both) is kept after the check and sent with the lighting remote's keys. */
    @Test
    public void lightingChannelIsKeptAndUsed() throws Exception {
        Phone phone = tab("Settings");
        phone.tap("Lighting settings");
        assertTrue(Phone.texts().contains("Channel 1"));
        phone.tap("channel_text");
        phone.tap("Channel 2");
        phone.tap("OK");
        phone.tap("action_check");
        phone.tap("Lighting settings");
        assertTrue(Phone.texts().contains("Channel 2"));
        phone.back();
        phone.tap("Remote");
        phone.tap("Lighting");
        phone.tap("lighting_on_button");
        List<Map<String, Object>> sent = api.emitted();
        assertEquals("2", sent.get(sent.size() - 1).get("code_num_x"));
    }

    /** The room size takes at most three digits before the point and two after it: a longer one is refused. */
    @Test
    public void roomSizeOutOfRangeIsRefused() throws Exception {
        Phone phone = tab("Settings");
        phone.tap("Air conditioner info");
        phone.type("place_size_text", "1234");
        assertEquals("", ((android.widget.TextView) Phone.find("place_size_text")).getText().toString());
        phone.type("place_size_text", "999.99");
        assertEquals("999.99", ((android.widget.TextView) Phone.find("place_size_text")).getText().toString());
    }

    /** The model list's order: by rank as a number (10 after 2), whatever order the API sends. */
    @Test
    public void modelsSortByNumericRank() {
        List<Model> models = Arrays.asList(new Model("1104", "10", null), new Model("1101", "1", null), new Model("1102", "2", null));
        models.sort(new ModelRankComparator<>());
        assertEquals("1101", models.get(0).getCodeNum());
        assertEquals("1104", models.get(2).getCodeNum());
    }
}
