/*
 * Opens an ErrorDialogFragment for a received DialogType and routes the dialog's answer to an
 * UpdateResultListener built for that type. The result listener is registered under the type's
 * toString key with the activity as lifecycle owner. The dialog is shown with that same string as
 * its tag, so its result reaches the listener made for this type.
 */
package app.firmware.update;

import androidx.fragment.app.FragmentManager;

import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment;
import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment.DialogType;
import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTypeDialogLambda
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final UpdateFirmwareActivity activity;

    public ShowTypeDialogLambda(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    @Override
    public Object invoke(Object object) {
        DialogType dialogType = (DialogType)object;
        UpdateFirmwareActivity updateFirmwareActivity = this.activity;
        // A null type throws here, before any fragment work.
        Intrinsics.checkNotNullExpressionValue(dialogType, "it");
        int n = UpdateFirmwareActivity.DEFAULT_INDEX;
        // Nothing is registered or shown while a fragment tagged "updateFirmwareDialogFragment"
        // exists.
        if (updateFirmwareActivity.getSupportFragmentManager().findFragmentByTag("updateFirmwareDialogFragment") == null) {
            FragmentManager fragmentManager = updateFirmwareActivity.getSupportFragmentManager();
            // Registering before show means the listener is in place before the dialog can deliver
            // a result; being tied to the activity's lifecycle, it is dropped when the activity is
            // destroyed.
            fragmentManager.setFragmentResultListener(dialogType.toString(), updateFirmwareActivity, new UpdateResultListener(updateFirmwareActivity, dialogType));
            Intrinsics.checkNotNullParameter(dialogType, "type");
            ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
            // The dialog gets its type through the arguments under "dialog-type-key".
            dialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("dialog-type-key", dialogType)));
            dialogFragment.show(fragmentManager, dialogType.toString());
        }
        return kotlin.Unit.INSTANCE;
    }
}
