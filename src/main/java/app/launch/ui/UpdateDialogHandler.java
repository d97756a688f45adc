/*
 * For each dialog kind emitted by the view model, registers a fragment result listener and then
 * shows an UpdateDialogFragment carrying that kind. The same string serves as the result request
 * key and the fragment tag, so the dialog's result reaches the listener created here.
 */
package app.launch.ui;

import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleKt;
import app.sheet.UpdateDialogFragment;
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialogHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public UpdateDialogHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object value) {
        UpdateDialogFragment.DialogKind kind = (UpdateDialogFragment.DialogKind) value;
        MainActivity activity = this.activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        // The listener is registered before show, so it is already in place when the dialog posts
        // its result. It is tied to the activity's lifecycle, and a new registration under the
        // same key replaces the previous one.
        manager.setFragmentResultListener("notifyUpdateDialogFragment", activity, new UpdateDialogResultListener(activity, kind));
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        // Passing the kind as a fragment argument keeps it available to the dialog if the dialog
        // is recreated.
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("dialog-kind-key", kind)));
        dialog.show(manager, "notifyUpdateDialogFragment");
        return Unit.INSTANCE;
    }
}
