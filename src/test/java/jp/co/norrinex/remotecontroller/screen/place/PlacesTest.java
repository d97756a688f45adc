package jp.co.norrinex.remotecontroller.screen.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.Toolbar;

import java.util.List;
import java.util.Map;

import app.batchoperation2.BadgeDrawable;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.addextender.AddExtenderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Phone;
import start.StandInTest;

/** J9-J13 from MainActivity, signed in as the stand-in's demo user (the seeded account: Home and Office). */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest extends StandInTest {

    @SuppressWarnings("unchecked")
    private List<Object> places() {
        return (List<Object>) account().get("places");
    }

    /** J9: the unread-notice badge on the menu icon (three notices, none read), the last tab of the place restored at the next start. */
    @Test
    public void homeShowsTheBadgeAndRestoresTheLastTab() throws Exception {
        Phone phone = signedIn();
        LayerDrawable icon = (LayerDrawable) ((Toolbar) phone.top().findViewById(R.id.toolbar)).getNavigationIcon();
        assertEquals("3", ((BadgeDrawable) icon.getDrawable(1)).numberText);
        phone.tap("Remote");
        phone.restart();
        assertTrue(phone.top() instanceof PlaceRootActivity);
        assertTrue(Phone.texts().contains("Set to"));
    }

    /** J10: the picker switches the place (name and devices follow); its last row opens AddExtenderActivity. */
    @Test
    public void pickerSwitchesThePlace() throws Exception {
        Phone phone = signedIn();
        phone.tap("Home");
        phone.tap("Office");
        assertTrue(Phone.texts().contains("Kazemaru (code 1103)"));
        phone.tap("Office");
        phone.tap("Add a place");
        assertTrue(phone.top() instanceof AddExtenderActivity);
    }

    /** J11: both confirmations, v2/delete/place, settings again: the place is gone on both sides. */
    @Test
    public void deletingAPlaceRemovesIt() throws Exception {
        Phone phone = signedIn();
        phone.tap("Home");
        phone.tap("Office");
        phone.tap("Delete this place");
        phone.tap("OK");
        assertTrue(Phone.texts().contains("This cannot be undone. Delete the place now?"));
        phone.tap("OK");
        assertEquals(1, places().size());
        phone.tap("Home");
        assertFalse(Phone.texts().contains("Office"));
    }

    /** J12: a device row of the settings tab opens the maker selection for that device. */
    @Test
    public void deviceRowOpensMakerSelection() throws Exception {
        Phone phone = signedIn();
        phone.tap("Air conditioner");
        assertTrue(Phone.texts().contains("Air conditioner: select the maker"));
        assertTrue(Phone.texts().contains("Sunbright"));
    }

    /** J13: a place without a TV greets with the welcome dialog, which its close button dismisses. */
    @Test
    @SuppressWarnings("unchecked")
    public void placeWithoutTvShowsTheWelcome() throws Exception {
        Map<String, Object> tv = (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) places().get(0)).get("device")).get("tv_info");
        tv.put("brand_id", 0L);
        tv.put("code_num", null);
        Phone phone = signedIn();
        String welcome = "Your hub is ready. Choose the maker of each device on the Settings tab to start using the remote.";
        assertTrue(Phone.texts().contains(welcome));
        phone.tap("close_button");
        assertFalse(Phone.texts().contains(welcome));
    }

    /** Another phone changed the settings: the update's sync error code (v2/update/terminal) shows its message, OK loads the settings again, and the update then goes through. */
    @Test
    @SuppressWarnings("unchecked")
    public void syncErrorReloadsTheSettings() throws Exception {
        Phone phone = staleHome();
        phone.tap("OK");
        phone.tap("2");
        phone.tap("3h");
        assertEquals(3L, ((Map<String, Object>) account().get("terminal_info")).get("time_to_go_out"));
    }

    /** Home's remote tab after the stand-in's data version moved on, with the sync error of a time-to-go-out update shown. */
    private Phone staleHome() throws Exception {
        Phone phone = signedIn();
        phone.tap("Remote");
        account().put("version", 2L);
        phone.tap("2");
        phone.tap("3h");
        assertTrue(Phone.texts().stream().anyMatch(t -> t.startsWith("settings changed elsewhere")));
        return phone;
    }
}
