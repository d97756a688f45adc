package jp.co.norrinex.remotecontroller.screen.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.result.Credentials;
import com.google.firebase.provider.FirebaseInitProvider;

import app.security.EncryptionKeyStore;
import db.realm.RealmManager;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.UniqueKey;
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.StandInTest;

/** J4 (after sign-in) and J9: a stored session and agreed terms lead from MainActivity through v1/tcid-status and v3/settings to home: the place name, five tabs, the settings tab's devices. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest extends StandInTest {
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void storedSessionOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the system does at process start: the manifest's providers (Firebase's start-up).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "jp.co.norrinex.remotecontroller.firebaseinitprovider");
        new CredentialsManager(new AuthenticationAPIClient(new Auth0(app)), new SharedPreferencesStorage(app))
                .saveCredentials(new Credentials("id-token", "demo-access-token", "Bearer", null,
                        new Date(System.currentTimeMillis() + 3_600_000L), "openid"));
        // The account that the stand-in's state file seeds, with its two places (Home, Office).
        new RealmManager(app, new EncryptionKeyStore(app, 64, null, 4));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insert(new UniqueKey("uk-demo-0001")));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent home = null;
        for (int i = 0; i < 200 && main.findViewById(R.id.terms_of_use_agree_button) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        main.findViewById(R.id.terms_of_use_agree_button).performClick();
        for (int i = 0; i < 200 && home == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            home = shadowOf(app).getNextStartedActivity();
            Thread.sleep(25);
        }
        assertEquals(PlaceRootActivity.class.getName(), home.getComponent().getClassName());
        PlaceRootActivity place = Robolectric.buildActivity(PlaceRootActivity.class, home).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains("Home"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            texts.clear();
            collect(place.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Home", "Remote", "Good sleep", "Schedule", "Batch operation", "Settings", "Air conditioner")));
    }
}
