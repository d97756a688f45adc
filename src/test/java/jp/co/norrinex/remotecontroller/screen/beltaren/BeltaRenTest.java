package jp.co.norrinex.remotecontroller.screen.beltaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.CompoundButton;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Phone;
import start.StandInTest;

/** J36-J38 from MainActivity's good-sleep tab, signed in as the stand-in's demo user (Home has the setting "Good sleep", 23:00-6:30, off). */
@RunWith(RobolectricTestRunner.class)
public class BeltaRenTest extends StandInTest {

    @SuppressWarnings("unchecked")
    private List<Object> goodSleeps() {
        return (List<Object>) seededPlace().get("good_sleeps");
    }

    @SuppressWarnings("unchecked")
    private Object enabled() {
        return ((Map<String, Object>) goodSleeps().get(0)).get("enable");
    }

    /** J36: the switch turns the setting on (v3/scene) and off (v3/scene-cancel); the app link shows the not-installed dialog, then opens the installed app. */
    @Test
    public void switchAndAppLink() throws Exception {
        Phone phone = tab("Good sleep");
        phone.tap("item_good_sleep_selection_run");
        assertEquals(true, enabled());
        phone.tap("item_good_sleep_selection_run");
        assertEquals(false, enabled());
        phone.tap("good_sleep_root_app_button");
        assertTrue(Phone.texts().contains("The sleep analysis app is not installed."));
        phone.tap("OK");
        phone.install("airweave-sleep-analysis");
        phone.tap("good_sleep_root_app_button");
        assertEquals(Uri.parse("airweave-sleep-analysis://runapp"), phone.browsed.get(phone.browsed.size() - 1));
    }

    /** J37: the edit list's delete removes the setting (v2/delete/scene) from the stand-in, and the tab's list after Done. */
    @Test
    public void editListDeletes() throws Exception {
        Phone phone = tab("Good sleep");
        deleteFromTheEditList(phone, "good_sleeps", "23:00");
    }

    /** J38: the editor saves a new name, bed-in time, Saturday and a moved first bar (pattern 2, then custom) by v2/update/good-sleep, shown in the list. */
    @Test
    @SuppressWarnings("unchecked")
    public void editorSavesTheSetting() throws Exception {
        Phone phone = tab("Good sleep");
        phone.tap("Edit");
        phone.tap("item_good_sleep_edit_selection_name");
        phone.type("good_sleep_detail_name_input", "Cool night");
        phone.tap("good_sleep_detail_bedin");
        phone.tap("toggle_mode");
        phone.type("input_hour", "11");
        phone.type("input_minute", "30");
        phone.tap("OK");
        phone.tap("Sat");
        phone.tap("good_sleep_pattern_button");
        phone.tap("Pattern 2");
        phone.tap("OK");
        phone.seek("good_sleep_bar_0", 2);
        phone.tap("Save");
        Map<String, Object> saved = (Map<String, Object>) goodSleeps().get(0);
        assertEquals("Cool night", saved.get("name"));
        assertTrue(String.valueOf(saved.get("bed_in_time")).matches("(11|23):30"));
        assertEquals(true, ((Map<String, Object>) saved.get("repeat")).get("sat"));
        // A moved bar turns the pattern to custom (0); the first hour's setting follows the bar.
        assertEquals(0, ((Number) saved.get("good_sleep_pattern")).intValue());
        assertEquals("19", ((Map<String, Object>) saved.get("good_sleep_setting")).get("good_sleep_setting_1"));
        assertTrue(Phone.texts().contains("Cool night"));
    }

    /** J36 with no aircon operation set: the switch is put back and the not-run alert shows; nothing is sent. */
    @Test
    @SuppressWarnings("unchecked")
    public void switchWithoutAirconShowsTheAlert() throws Exception {
        ((Map<String, Object>) goodSleeps().get(0)).put("ac_mode", null);
        Phone phone = tab("Good sleep");
        phone.tap("item_good_sleep_selection_run");
        assertTrue(Phone.texts().contains("This cannot be run: no device operation is set up for it. Edit it to add one."));
        assertEquals(false, enabled());
    }

    /** J36 when the request fails (the settings changed elsewhere): the switch goes back off on the UI thread and the error shows. */
    @Test
    public void failedSwitchGoesBack() throws Exception {
        List<Throwable> failed = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failed::add);
        try {
            Phone phone = tab("Good sleep");
            account().put("version", 2L);
            phone.tap("item_good_sleep_selection_run");
            assertTrue(Phone.texts().toString().contains("settings changed elsewhere"));
            phone.tap("OK");
            assertFalse(((CompoundButton) Phone.find("item_good_sleep_selection_run")).isChecked());
            assertEquals(new ArrayList<>(), failed);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** J38 for a setting without a mode: the editor offers Cool with pattern 1. */
    @Test
    @SuppressWarnings("unchecked")
    public void editorWithoutModeStartsWithPatternOne() throws Exception {
        ((Map<String, Object>) goodSleeps().get(0)).put("ac_mode", null);
        Phone phone = tab("Good sleep");
        phone.tap("Edit");
        phone.tap("item_good_sleep_edit_selection_name");
        assertTrue(Phone.texts().contains("Pattern 1"));
    }

    /** A place whose good-sleep list is missing: the tab and its edit list open with no stream failing. */
    @Test
    public void placeWithoutGoodSleepList() throws Exception {
        List<Throwable> failed = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failed::add);
        try {
            seededPlace().remove("good_sleeps");
            tab("Good sleep").tap("Edit");
            assertEquals(new ArrayList<>(), failed);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
