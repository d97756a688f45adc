package jp.co.norrinex.remotecontroller.screen.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Phone;
import start.StandInTest;

/** J30 from MainActivity, signed in as the stand-in's demo user: the schedule tab of the place Home. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends StandInTest {

    @SuppressWarnings("unchecked")
    private Map<String, Object> morning() {
        return (Map<String, Object>) ((List<Object>) seededPlace().get("schedules")).get(0);
    }

    /** J30: the list shows the seeded schedule with its time and days; its switch sends v3/scene-cancel, then v3/scene. */
    @Test
    public void switchTurnsTheScheduleOffAndOn() throws Exception {
        Phone phone = tab("Schedule");
        List<String> texts = Phone.texts();
        assertTrue(texts.contains("Morning"));
        assertTrue(texts.contains("06:30"));
        phone.tap("item_schedule_selection_switch");
        assertEquals(false, morning().get("enable"));
        assertFalse(((SwitchCompat) Phone.find("item_schedule_selection_switch")).isChecked());
        phone.tap("item_schedule_selection_switch");
        assertEquals(true, morning().get("enable"));
        assertTrue(((SwitchCompat) Phone.find("item_schedule_selection_switch")).isChecked());
    }

    /** J30 when the request fails (the settings changed elsewhere): the switch goes back on and the error shows. */
    @Test
    public void failedSwitchGoesBack() throws Exception {
        Phone phone = tab("Schedule");
        account().put("version", 2L);
        phone.tap("item_schedule_selection_switch");
        assertTrue(Phone.texts().toString().contains("settings changed elsewhere"));
        phone.tap("OK");
        assertEquals(true, morning().get("enable"));
        assertTrue(((SwitchCompat) Phone.find("item_schedule_selection_switch")).isChecked());
    }

    /** J31: a schedule switched off is deleted from the edit list at once (v2/delete/scene); the list after Done no longer shows it. */
    @Test
    public void editListDeletes() throws Exception {
        Phone phone = tab("Schedule");
        phone.tap("item_schedule_selection_switch");
        deleteFromTheEditList(phone, "schedules", "Morning");
    }

    /** J32: a new schedule with a name, Saturday and Sunday, the aircon part (Cool, 24, a run time) switched on is sent by v2/update/schedule and listed. */
    @Test
    @SuppressWarnings("unchecked")
    public void editorSavesANewSchedule() throws Exception {
        Phone phone = tab("Schedule");
        phone.tap("Add");
        phone.type("schedule_detail_name_input", "Evening AC");
        phone.tap("Sat");
        phone.tap("Sun");
        airconCool(phone, "schedule", "24\u2103");
        phone.tap("schedule_detail_contents_ac_runtime");
        phone.tap("toggle_mode");
        phone.type("input_hour", "7");
        phone.type("input_minute", "30");
        phone.tap("OK");
        phone.tap("schedule_detail_contents_ac_switch");
        phone.tap("Save");
        List<Object> schedules = (List<Object>) seededPlace().get("schedules");
        assertEquals(2, schedules.size());
        Map<String, Object> saved = (Map<String, Object>) schedules.get(1);
        assertEquals("Evening AC", saved.get("name"));
        Map<String, Object> repeat = (Map<String, Object>) saved.get("repeat");
        assertEquals(true, repeat.get("sat"));
        assertEquals(true, repeat.get("sun"));
        assertEquals(false, repeat.get("mon"));
        assertEquals(true, saved.get("ac_enable"));
        assertEquals("24", saved.get("ac_temp"));
        assertTrue(String.valueOf(saved.get("ac_run_time")).matches("(7|19):30"));
        assertTrue(Phone.texts().contains("Evening AC"));
    }

    /** The aircon part: Stop, then Cool before a temperature is picked leaves its OK disabled. */
    @Test
    public void coolWithoutATemperatureCannotBeConfirmed() throws Exception {
        Phone phone = tab("Schedule");
        phone.tap("Add");
        phone.tap("schedule_detail_contents_ac_operation");
        phone.tap("item_ac_mode");
        phone.tap("Stop");
        phone.tap("OK");
        assertTrue(Phone.find("fragment_schedule_detail_aircon_ok").isEnabled());
        phone.tap("item_ac_mode");
        phone.tap("Cool");
        phone.tap("OK");
        assertFalse(Phone.find("fragment_schedule_detail_aircon_ok").isEnabled());
    }

    /** The screen shown stays when the activity is recreated (e.g. on rotation). */
    @Test
    public void recreationKeepsTheShownPart() throws Exception {
        Phone phone = tab("Schedule");
        phone.tap("Add");
        phone.tap("schedule_detail_contents_ac_operation");
        phone.top().recreate();
        phone.settle();
        Phone.find("fragment_schedule_detail_aircon_ok");
    }
}
