/*
 * Rx Action that hides the soft keyboard using the main activity's root frame layout. If the
 * activity's binding has not been assigned yet, running it throws an uninitialized-property
 * exception instead.
 */
package app.launch.ui;

import android.widget.FrameLayout;
import app.databinding.ActivityMainBinding;
import io.reactivex.functions.Action;
import app.util.AppUtils;
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RootLayoutAction implements Action {

    public final MainActivity activity;

    public RootLayoutAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityMainBinding binding = activity.binding;
        if (binding != null) {
            FrameLayout v = binding.frameLayout;
            AppUtils.hideKeyboard(v);
        } else {
            // This call always throws, so the statement after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
