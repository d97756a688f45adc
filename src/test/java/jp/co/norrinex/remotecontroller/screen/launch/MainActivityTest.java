package jp.co.norrinex.remotecontroller.screen.launch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.nio.file.Paths;

import jp.co.norrinex.remotecontroller.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.ApiStandIn;

/** J1: the application starts Koin with its modules and MainActivity shows its toolbar and first screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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

    @Test
    public void startShowsToolbarAndFirstScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertSame(activity.findViewById(R.id.toolbar), activity.binding.toolbar);
        assertNotNull(activity.getSupportActionBar());
        Fragment shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.root_layout);
            Thread.sleep(50);
        }
        assertNotNull(shown);
        assertTrue(shown.isAdded());
    }
}
