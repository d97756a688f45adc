package jp.co.norrinex.remotecontroller.screen.batchoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Phone;
import start.StandInTest;

/** J33-J35 from MainActivity, signed in as the stand-in's demo user (the seeded account: Home and Office). */
@RunWith(RobolectricTestRunner.class)
public class BatchOperationTest extends StandInTest {

    /** J33: the detail dialog shows the seeded batch's parts; its run sends v3/scene, kept as the devices' last state. */
    @Test
    @SuppressWarnings("unchecked")
    public void runsABatchOperation() throws Exception {
        Phone phone = tab("Batch operation");
        phone.tap("Going out");
        List<String> texts = Phone.texts();
        assertTrue(texts.containsAll(List.of("TV", "Power", "Lighting", "Light off")));
        phone.tap("batch_operation_detail_dialog_close");
        phone.tap("item_batch_operation_selection_run_button");
        List<Map<String, Object>> sent = api.emitted();
        assertEquals(1, sent.size());
        assertEquals("batch-operation", sent.get(0).get("scene_type"));
        assertEquals(1L, sent.get(0).get("index"));
        Map<String, Object> last = (Map<String, Object>) seededPlace().get("remocon_settings");
        assertEquals(230L, ((Map<String, Object>) last.get("25")).get("key_id"));
        assertFalse(last.containsKey("0"));
    }

    /** The run's error path: settings changed elsewhere (a stale version) show the sync error, and nothing is run. */
    @Test
    public void staleRunShowsTheSyncError() throws Exception {
        Phone phone = tab("Batch operation");
        account().put("version", 2L);
        phone.tap("item_batch_operation_selection_run_button");
        assertTrue(Phone.texts().stream().anyMatch(t -> t.startsWith("settings changed elsewhere")));
        assertTrue(api.emitted().isEmpty());
    }

    /** J34: the edit list's Delete removes the batch (v2/delete/scene, no confirmation in the code); Done shows the list without it. */
    @Test
    public void editListDeletes() throws Exception {
        Phone phone = tab("Batch operation");
        deleteFromTheEditList(phone, "batch_operations", "Going out");
    }

    /** J35: a new batch from the editor (name; aircon cool 25°C, TV power, lighting night light through their sub-screens), saved by v2/update/batch-operation and shown in the list. */
    @Test
    @SuppressWarnings("unchecked")
    public void editorSavesANewBatch() throws Exception {
        Phone phone = tab("Batch operation");
        phone.tap("Add");
        airconCool(phone, "batch_operation");
        phone.tap("batch_operation_detail_contents_tv_operation");
        phone.tap("item_tv_operation");
        phone.tap("Power on/off");
        phone.tap("OK");
        phone.tap("fragment_batch_operation_detail_television_ok");
        phone.tap("batch_operation_detail_contents_lighting_operation");
        phone.tap("item_light_operation");
        phone.tap("Night light");
        phone.tap("OK");
        phone.tap("fragment_batch_operation_detail_lighting_ok");
        phone.type("batch_operation_detail_name_input", "Evening");
        phone.tap("batch_operation_detail_contents_ac_switch");
        phone.tap("Save");
        Map<String, Object> saved = ((List<Map<String, Object>>) seededPlace().get("batch_operations")).get(1);
        assertEquals(List.of("Evening", 2L, true, "25", 1L, 100L),
                Arrays.asList(saved.get("name"), saved.get("index"), saved.get("ac_enable"), saved.get("ac_temp"),
                        saved.get("tv_key_id"), saved.get("lighting_key_id")));
        assertTrue(Phone.texts().contains("Evening"));
    }

    /** A place whose settings carry no batch operations: its tab opens without an error that no one handles (a crash on a phone). */
    @Test
    public void placeWithoutBatchOperations() throws Exception {
        seededPlace().remove("batch_operations");
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            tab("Batch operation");
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), errors);
    }

    /** The aircon part: Cool after Stop, with no temperature picked yet, leaves OK disabled (no cool operation without a temperature). */
    @Test
    public void coolNeedsATemperature() throws Exception {
        Phone phone = tab("Batch operation");
        phone.tap("Add");
        phone.tap("batch_operation_detail_contents_ac_operation");
        phone.tap("item_ac_mode");
        phone.tap("Stop");
        phone.tap("OK");
        assertTrue(Phone.find("fragment_batch_operation_detail_aircon_ok").isEnabled());
        phone.tap("item_ac_mode");
        phone.tap("Cool");
        phone.tap("OK");
        assertFalse(Phone.find("fragment_batch_operation_detail_aircon_ok").isEnabled());
    }

    /** The editor's name rules: an empty name or one over 20 characters leaves Save disabled (the long one shows the error). */
    @Test
    public void nameRulesRefuseSave() throws Exception {
        Phone phone = tab("Batch operation");
        phone.tap("Edit");
        phone.tap("Going out");
        assertTrue(Phone.find("Save").isEnabled());
        phone.tap("batch_operation_detail_name_clear");
        assertFalse(Phone.find("Save").isEnabled());
        phone.type("batch_operation_detail_name_input", "A name of twenty-one.");
        assertFalse(Phone.find("Save").isEnabled());
        assertTrue(Phone.texts().contains("Enter a name of up to 20 characters."));
    }
}
