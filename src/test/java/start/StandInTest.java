package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.result.Credentials;

import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.security.EncryptionKeyStore;
import db.realm.RealmManager;
import io.realm.Realm;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.UniqueKey;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import standin.ApiStandIn;
import standin.DeviceStandIn;

/** Tests that run the app against the API stand-in: started from its state file, the app pointed at it. */
public abstract class StandInTest {
    protected ApiStandIn api;

    @Before
    public void startApi() throws Exception {
        api = ApiStandIn.start(0, Paths.get("stubs/server/state.json"));
        // As at a process start: no discovery session left by an earlier test (its NsdManager is gone).
        accessory.link.DiscoveryState.session = null;
        System.setProperty("remocon.api.url", api.baseUrl());
        System.setProperty("remocon.auth.url", api.baseUrl());
    }

    /** A session stored by an earlier run (token demo-access-token), with the account that the stand-in's state file seeds (Home, Office). */
    protected static void storeSeededSession() {
        Application app = RuntimeEnvironment.getApplication();
        new CredentialsManager(new AuthenticationAPIClient(new Auth0(app)), new SharedPreferencesStorage(app))
                .saveCredentials(new Credentials("id-token", "demo-access-token", "Bearer", null,
                        new Date(System.currentTimeMillis() + 3_600_000L), "openid"));
        new RealmManager(app, new EncryptionKeyStore(app, 64, null, 4));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insert(new UniqueKey("uk-demo-0001")));
        }
    }

    /** The app started afresh, its terms agreed and the seeded account signed in: home, on its first place. */
    protected static Phone signedIn() throws Exception {
        Phone phone = new Phone().start();
        phone.tap("Agree");
        phone.tap("Log in");
        phone.signIn("demo@example.com", "demo-pass");
        return phone;
    }

    /** The seeded account as the stand-in keeps it now. */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> account() {
        return (Map<String, Object>) ((List<Object>) api.state().get("accounts")).get(0);
    }

    /** The seeded account's first place (Home) as the stand-in keeps it now. */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> seededPlace() {
        return (Map<String, Object>) ((List<Object>) account().get("places")).get(0);
    }

    /** Signed in (see signedIn()), then the home's tab of that name opened. */
    protected static Phone tab(String name) throws Exception {
        Phone phone = signedIn();
        phone.tap(name);
        return phone;
    }

    /** In an editor ("schedule" or "batch_operation"): the aircon part, mode Cool, the temperature picked (the picker's own if none), each dialog confirmed. */
    protected static void airconCool(Phone phone, String editor, String... temperature) throws Exception {
        phone.tap(editor + "_detail_contents_ac_operation");
        phone.tap("item_ac_mode");
        phone.tap("Cool");
        phone.tap("OK");
        phone.tap("item_ac_temp");
        for (String t : temperature) phone.tap(t);
        phone.tap("OK");
        phone.tap("fragment_" + editor + "_detail_aircon_ok");
    }

    /** On a tab with one entry: the edit list's Delete removes it from the seeded place's list of that name at once, and Done shows the tab without its text. */
    protected void deleteFromTheEditList(Phone phone, String list, String shown) throws Exception {
        phone.tap("Edit");
        phone.tap("Delete");
        assertTrue(((List<?>) seededPlace().get(list)).isEmpty());
        phone.tap("Done");
        assertFalse(Phone.texts().contains(shown));
    }

    /** The extender's stand-in of a test (none until it calls useDevice), stopped after it. */
    protected DeviceStandIn device;

    /** The app pointed at the extender's stand-in that was just started. */
    protected void useDevice(DeviceStandIn started) {
        device = started;
        System.setProperty("remocon.accessory.host", "127.0.0.1");
        System.setProperty("remocon.accessory.port", String.valueOf(device.port()));
    }

    @After
    public void stopDevice() {
        if (device != null) device.stop();
    }

    @After
    public void stop() {
        api.stop();
        GlobalContext.INSTANCE.stopKoin();
    }
}
