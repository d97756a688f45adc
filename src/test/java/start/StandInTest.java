package start;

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

    @After
    public void stop() {
        api.stop();
        GlobalContext.INSTANCE.stopKoin();
    }
}
