package jp.co.norrinex.remotecontroller.screen.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import jp.co.norrinex.remotecontroller.model.Notice;
import notification.NotificationRepository;

import app.batchoperation2.BadgeDrawable;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.Phone;
import start.StandInTest;

/** J46-J50 from MainActivity, signed in as the stand-in's demo user; the menu through the menu icon on home. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends StandInTest {

    private static Phone menu() throws Exception {
        Phone phone = signedIn();
        phone.tap("Navigate up");
        assertTrue(phone.top() instanceof MenuActivity);
        return phone;
    }

    /** J46: two notices opened (the detail with its image from the stand-in): the menu's count and the home badge fall from 3 to 1. */
    @Test
    public void readingNoticesLowersTheBadge() throws Exception {
        Phone phone = menu();
        assertTrue(Phone.texts().contains("3"));
        phone.tap("Notices");
        phone.tap("Welcome");
        // The image loader hands its results on in batches after a delay on the phone's clock, which moves only as time passes.
        phone.idle(1);
        assertTrue(Phone.texts().contains("Thank you for using the remote controller."));
        assertNotNull(((ImageView) Phone.find("image")).getDrawable());
        phone.back();
        phone.tap("Maintenance");
        phone.back();
        phone.back();
        assertTrue(Phone.texts().contains("1"));
        phone.back();
        LayerDrawable icon = (LayerDrawable) ((Toolbar) phone.top().findViewById(R.id.toolbar)).getNavigationIcon();
        assertEquals("1", ((BadgeDrawable) icon.getDrawable(1)).numberText);
    }

    /** J47: the terms read from the menu (back returns to it); the licences screen with its title and the libraries' licences. */
    @Test
    public void termsAndLicencesShow() throws Exception {
        Phone phone = menu();
        phone.tap("Terms of use");
        assertTrue(((MenuActivity) phone.top()).getSupportFragmentManager().findFragmentById(R.id.root_layout) instanceof termsofuse.TermsOfUseFragment);
        phone.back();
        assertTrue(Phone.texts().contains("Open source licences"));
        phone.tap("Open source licences");
        assertTrue(phone.top() instanceof OssLicensesMenuActivity);
        assertEquals("Open source licences", ((OssLicensesMenuActivity) phone.top()).getSupportActionBar().getTitle());
        assertTrue(Phone.texts().contains("Android Jetpack (AndroidX)\nApache License 2.0"));
    }

    /** J49: the session ends while in the menu: its dialog's OK clears it and starts again at the start-up screen; a new sign-in reaches home. */
    @Test
    public void expiredSessionInTheMenuLogsOut() throws Exception {
        Phone phone = menu();
        Phone.dropToken();
        phone.tap("Notices");
        phone.tap("OK");
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(Phone.texts().contains("Create an account"));
        assertEquals(null, RuntimeEnvironment.getApplication().getSharedPreferences("com.auth0.authentication.storage", 0).getString("com.auth0.access_token", null));
        phone.tap("Log in");
        phone.signIn("demo@example.com", "demo-pass");
        assertTrue(phone.top() instanceof PlaceRootActivity);
    }

    /** J48: the vibrate switch stores "vibrator" and shows it again after a restart. */
    @Test
    public void vibrateSwitchIsKept() throws Exception {
        Phone phone = menu();
        lastRowShown(phone);
        phone.tap("item_menu_switch");
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("vibrator", true));
        phone.restart();
        phone.tap("Navigate up");
        lastRowShown(phone);
        assertFalse(((SwitchCompat) Phone.find("item_menu_switch")).isChecked());
    }

    /** The menu's list scrolled to its last row (the vibrate switch; the test's screen has room for fewer rows). */
    private static void lastRowShown(Phone phone) throws Exception {
        RecyclerView list = phone.top().findViewById(R.id.list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.settle();
    }

    /** J50: the settings tab's test notification on the app's channel; tapping it opens MainActivity. */
    @Test
    public void testNotificationOpensTheApp() throws Exception {
        Phone phone = signedIn();
        phone.tap("Test notification");
        List<Notification> shown = Phone.notifications();
        assertFalse(shown.isEmpty());
        assertEquals("cocoremo", shown.get(0).getChannelId());
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The unread count: notices not opened; opening one twice counts once; the read marks outlast the repository (a new start). */
    @Test
    public void unreadCountFollowsTheReadMarks() {
        NotificationRepository first = new NotificationRepository(RuntimeEnvironment.getApplication(), null);
        Notice a = new Notice("a", "A", null, null, null, null);
        Notice b = new Notice("b", "B", null, null, null, null);
        first.notices.onNext(Arrays.asList(a, b));
        assertEquals(Integer.valueOf(2), first.unreadCount.blockingFirst());
        first.markAsRead(a);
        first.markAsRead(a);
        assertEquals(Integer.valueOf(1), first.badgeCounts.blockingFirst());
        NotificationRepository next = new NotificationRepository(RuntimeEnvironment.getApplication(), null);
        next.notices.onNext(Arrays.asList(a, b, new Notice("c", "C", null, null, null, null)));
        assertTrue(next.isRead(a));
        assertEquals(Integer.valueOf(2), next.unreadCount.blockingFirst());
    }
}
