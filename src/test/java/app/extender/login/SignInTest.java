package app.extender.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import java.util.List;
import java.util.Map;

import app.security.EncryptionKeyStore;
import db.realm.RealmManager;
import io.realm.Realm;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.Phone;
import start.StandInTest;

/** J4-J8 from MainActivity: sign-in on the web page of the sign-in stand-in, migration, session expiry, help links. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends StandInTest {

    private Phone signedIn(String button, String email, String password) throws Exception {
        Phone phone = new Phone().start();
        phone.tap("Agree");
        phone.tap(button);
        assertEquals(302, phone.signIn(email, password));
        return phone;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> oldAccount() {
        return (Map<String, Object>) ((List<Object>) api.state().get("old_accounts")).get(0);
    }

    /** J4: log in as a user whose account is in use: v1/unique-key, v1/tcid-status, v1/update/tcid-login, v3/settings, home. */
    @Test
    public void logInOpensTheAccountsHome() throws Exception {
        Phone phone = signedIn("Log in", "demo@example.com", "demo-pass");
        assertTrue(phone.top() instanceof PlaceRootActivity);
        assertTrue(Phone.texts().contains("Home"));
    }

    /** J4: sign up, then "continue with this account" on the choice of migration: home. */
    @Test
    public void signUpThenContinueOpensHome() throws Exception {
        Phone phone = signedIn("Create an account", "new@example.com", "new-pass");
        assertTrue(Phone.texts().contains("Move the data of your earlier account to this account?"));
        phone.tap("Continue with this account");
        assertTrue(phone.top() instanceof PlaceRootActivity);
    }

    /** J6: the manual form (both fields needed), a wrong password's message, then the move into the new account. */
    @Test
    public void earlierAccountMovesWithItsPlaces() throws Exception {
        Phone phone = signedIn("Create an account", "new@example.com", "new-pass");
        phone.tap("Log in with another account");
        phone.type("migrate_target_id", "olduser01");
        assertFalse(Phone.find("migrate_target_login_button").isEnabled());
        phone.type("migrate_target_password", "wrong");
        phone.tap("migrate_target_login_button");
        assertTrue(Phone.texts().contains("Login failed. Check your ID and password."));
        phone.tap("OK");
        phone.type("migrate_target_password", "oldpass01");
        phone.tap("migrate_target_login_button");
        assertTrue(phone.top() instanceof PlaceRootActivity);
        assertTrue(Phone.texts().contains("Your account has been moved"));
        assertTrue(Phone.texts().contains("Parents' house"));
        assertEquals(true, oldAccount().get("migrated"));
    }

    /** J5: an earlier account stored by the former app logs in by itself after the sign-in (v2/login) and moves. */
    @Test
    public void storedEarlierAccountLogsInAfterSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new RealmManager(app, new EncryptionKeyStore(app, 64, null, 4));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insert(new Authentication("olduser01", "oldpass01", "M-000123")));
        }
        Phone phone = signedIn("Create an account", "new@example.com", "new-pass");
        assertTrue(phone.top() instanceof PlaceRootActivity);
        assertEquals(true, oldAccount().get("migrated"));
    }

    /** J7: the API drops the session; the next call's 401 shows the dialog, whose OK signs out and starts again. */
    @Test
    public void droppedSessionSignsOut() throws Exception {
        storeSeededSession();
        Phone phone = new Phone().start();
        phone.tap("Agree");
        assertTrue(phone.top() instanceof PlaceRootActivity);
        Phone.dropToken();
        phone.tap("Remote");
        assertTrue(Phone.texts().contains("Your session has expired. Please log in again."));
        phone.tap("OK");
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(Phone.texts().contains("Create an account"));
        assertNull(app().getSharedPreferences("com.auth0.authentication.storage", 0).getString("com.auth0.access_token", null));
    }

    /** J8: the ID page opens in the browser; with no browser, the browser-not-found message. */
    @Test
    public void aboutPageNeedsABrowser() throws Exception {
        Phone phone = new Phone().start();
        phone.tap("Agree");
        phone.tap("About the account");
        assertEquals("https://tcid.example/about", phone.browsed.get(phone.browsed.size() - 1).toString());
        shadowOf(app().getPackageManager()).removeActivity(new ComponentName("browser.standin", "browser.standin.Browser"));
        phone.tap("About the account");
        assertTrue(Phone.texts().contains("No web browser was found to open the page."));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
