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
        Phone phone = signedIn();
        phone.tap("Schedule");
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
}
