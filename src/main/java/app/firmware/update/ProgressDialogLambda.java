/*
 * Shows or dismisses the update progress dialog from a Boolean flag. The fragment tag
 * "updateProgressDialogFragment" on the activity's support fragment manager is the only record of
 * whether the dialog is up. True adds a new ProgressDialogFragment only when no fragment holds
 * that tag, so repeated true values never stack dialogs. False dismisses whichever
 * ProgressDialogFragment holds the tag.
 */
package app.firmware.update;

import dialogs.ProgressDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogLambda
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final UpdateFirmwareActivity activity;

    public ProgressDialogLambda(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    @Override
    public Object invoke(Object object) {
        Boolean visible = (Boolean)object;
        // A null flag throws here rather than being read as false.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        if (visible.booleanValue()) {
            FragmentActivity fragmentActivity = this.activity;
            int n = UpdateFirmwareActivity.DEFAULT_INDEX;
            if (fragmentActivity.getSupportFragmentManager().findFragmentByTag("updateProgressDialogFragment") == null) {
                new ProgressDialogFragment().show(fragmentActivity.getSupportFragmentManager(), "updateProgressDialogFragment");
            }
        } else {
            FragmentActivity fragmentActivity = this.activity;
            int n = UpdateFirmwareActivity.DEFAULT_INDEX;
            Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("updateProgressDialogFragment");
            // A fragment of some other type under the same tag is left alone, and so is the case
            // where nothing is shown.
            DialogFragment dialogFragment = fragment instanceof ProgressDialogFragment ? (ProgressDialogFragment)fragment : null;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
