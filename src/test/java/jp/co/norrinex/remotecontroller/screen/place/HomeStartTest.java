/*
 * Drives the app from a stored session to the home screen under Robolectric: Firebase's provider
 * is set up, MainActivity is launched and its terms agreed, the intent it starts is captured, and
 * PlaceRootActivity is built from it. Each wait polls the main looper up to 200 times with a 25 ms
 * sleep, about five seconds at most.
 */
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

import com.google.firebase.provider.FirebaseInitProvider;


import java.util.ArrayList;
import java.util.List;

import jp.co.norrinex.remotecontroller.R;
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
    /**
     * Depth-first walk that skips any view not VISIBLE together with its whole subtree, so texts
     * of hidden parts are never collected.
     */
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
        // Stored before MainActivity is built, so the launch finds the session.
        storeSeededSession();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent home = null;
        for (int i = 0; i < 200 && main.findViewById(R.id.terms_of_use_agree_button) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // If the button never appeared, this throws NullPointerException rather than failing an
        // assertion.
        main.findViewById(R.id.terms_of_use_agree_button).performClick();
        for (int i = 0; i < 200 && home == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after every idle because the start happens only once the terms and settings
            // calls complete.
            home = shadowOf(app).getNextStartedActivity();
            Thread.sleep(25);
        }
        assertEquals(PlaceRootActivity.class.getName(), home.getComponent().getClassName());
        // Built from the captured intent so PlaceRootActivity receives whatever MainActivity put
        // in it.
        PlaceRootActivity place = Robolectric.buildActivity(PlaceRootActivity.class, home).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains("Home"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            // Cleared each pass so the list reflects only the latest layout.
            texts.clear();
            collect(place.getWindow().getDecorView(), texts);
        }
        // The message lists every collected text, showing what was visible when it fails.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Home", "Remote", "Good sleep", "Schedule", "Batch operation", "Settings", "Air conditioner")));
    }
}
