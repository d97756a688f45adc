package jp.co.norrinex.remotecontroller.screen.batchoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Phone;
import start.StandInTest;

/** J33-J35 from MainActivity, signed in as the stand-in's demo user (the seeded account: Home and Office). */
@RunWith(RobolectricTestRunner.class)
public class BatchOperationTest extends StandInTest {

    private static Phone batchTab() throws Exception {
        Phone phone = signedIn();
        phone.tap("Batch operation");
        return phone;
    }

    /** J33: the detail dialog shows the seeded batch's parts; its run sends v3/scene, kept as the devices' last state. */
    @Test
    @SuppressWarnings("unchecked")
    public void runsABatchOperation() throws Exception {
        Phone phone = batchTab();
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
        Phone phone = batchTab();
        account().put("version", 2L);
        phone.tap("item_batch_operation_selection_run_button");
        assertTrue(Phone.texts().stream().anyMatch(t -> t.startsWith("settings changed elsewhere")));
        assertTrue(api.emitted().isEmpty());
    }
}
