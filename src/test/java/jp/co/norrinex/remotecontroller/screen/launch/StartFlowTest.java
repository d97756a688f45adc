package jp.co.norrinex.remotecontroller.screen.launch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.nio.file.Paths;
import java.util.function.Supplier;

import app.extender.login.StartupFragment;
import app.sheet.NotifyUpdateFragment;
import app.terms2.TermsOfUseFragment;
import jp.co.norrinex.remotecontroller.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import standin.ApiStandIn;
import start.StandInTest;

/** J2 (version check, forced update, retry) and J3 (terms of use on the first start only), from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends StandInTest {
    /**
     * Polls up to 200 times with 25 ms sleeps (about five seconds) and returns the probe's first
     * non-null value; the looper is idled first each round so posted fragment transactions run
     * before the probe looks.
     */
    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) return value;
            Thread.sleep(25);
        }
        throw new AssertionError("not shown in time");
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_layout);
    }

    private static <T> Supplier<T> shown(MainActivity activity, Class<T> type) {
        // Yields null while the root layout holds no fragment or one of another type, which keeps
        // await polling.
        return () -> type.isInstance(screen(activity)) ? type.cast(screen(activity)) : null;
    }

    @Test
    public void termsFirstThenSkippedOnceAgreed() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        await(shown(first.get(), TermsOfUseFragment.class));
        first.get().findViewById(R.id.terms_of_use_agree_button).performClick();
        await(shown(first.get(), StartupFragment.class));
        // Tearing down the first activity makes the second start a fresh one, which must skip the
        // terms because the agreement was stored.
        first.pause().stop().destroy();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(shown(again, StartupFragment.class));
    }

    @Test
    public void newerVersionForcesTheUpdateScreen() throws Exception {
        api.setCurrentVersion("99.0.0");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(await(shown(activity, NotifyUpdateFragment.class)));
    }

    @Test
    public void failedCheckShowsRetryWhoseOkChecksAgain() throws Exception {
        int port = api.port();
        api.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment retry = await(() -> (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("notifyUpdateDialogFragment"));
        api = ApiStandIn.start(port, Paths.get("stubs/server/state.json"));
        ((AlertDialog) retry.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(shown(activity, TermsOfUseFragment.class)).isAdded());
    }
}
