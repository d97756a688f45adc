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

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.ApiStandIn;

/** J4 (after sign-in): a stored session and agreed terms lead from MainActivity through v1/tcid-status to home (PlaceRootActivity and its tabs). */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private ApiStandIn api;

    @Before
    public void startApi() throws Exception {
        api = ApiStandIn.start(0, Paths.get("stubs/server/state.json"));
        System.setProperty("remocon.api.url", api.baseUrl());
    }

    @After
    public void stop() {
        api.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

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
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        List<String> texts = new ArrayList<>();
        collect(place.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Remote", "Schedule", "Batch operation", "Settings")));
    }
}
