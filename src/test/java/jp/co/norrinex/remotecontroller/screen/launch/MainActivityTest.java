/*
 * Starts MainActivity through Robolectric and checks that the Koin global context exists and that
 * the binding's toolbar is the view found by id and backs the action bar, then polls until a
 * fragment is added in the root layout.
 */
package jp.co.norrinex.remotecontroller.screen.launch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;


import jp.co.norrinex.remotecontroller.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.StandInTest;

/** J1: the application starts Koin with its modules and MainActivity shows its toolbar and first screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StandInTest {
    @Test
    public void startShowsToolbarAndFirstScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertSame(activity.findViewById(R.id.toolbar), activity.binding.toolbar);
        assertNotNull(activity.getSupportActionBar());
        Fragment shown = null;
        // The first screen appears asynchronously, so the loop idles the main looper up to 100
        // times with 50 ms sleeps (about five seconds); a null left after the loop fails the
        // assertion below.
        for (int i = 0; i < 100 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.root_layout);
            Thread.sleep(50);
        }
        assertNotNull(shown);
        assertTrue(shown.isAdded());
    }
}
