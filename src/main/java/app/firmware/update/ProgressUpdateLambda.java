/*
 * Pushes an integer progress value into the progress dialog that is already shown under the tag
 * "updateProgressDialogFragment". The value goes both into the formatted message text and onto the
 * progress bar. Showing and dismissing the dialog happen elsewhere, so a value that arrives while
 * no ProgressDialogFragment holds the tag is dropped.
 */
package app.firmware.update;

import dialogs.ProgressDialogFragment;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateLambda
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final UpdateFirmwareActivity activity;

    public ProgressUpdateLambda(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    @Override
    public Object invoke(Object object) {
        Integer integer = (Integer)object;
        FragmentActivity fragmentActivity = this.activity;
        // A null value throws before any fragment lookup.
        Intrinsics.checkNotNullExpressionValue(integer, "it");
        int n2 = integer;
        int n = UpdateFirmwareActivity.DEFAULT_INDEX;
        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("updateProgressDialogFragment");
        ProgressDialogFragment progressDialogFragment = fragment instanceof ProgressDialogFragment ? (ProgressDialogFragment)fragment : null;
        if (progressDialogFragment != null) {
            Dialog dialog = progressDialogFragment.getDialog();
            // If the fragment exists but its dialog has not been created yet, this check throws
            // instead of skipping the update.
            Intrinsics.checkNotNull(dialog);
            // The same number feeds both views: for 42 the message resource gets 42 as its format
            // argument and the bar is set to 42.
            View messageView = dialog.findViewById(R.id.message);
            Intrinsics.checkNotNullExpressionValue(messageView, "dialog!!.findViewById<Ap\u2026atTextView>(R.id.message)");
            ((AppCompatTextView)messageView).setText(progressDialogFragment.getString(R.string.Xxx_x_dialog_progress_message, Integer.valueOf(n2)));
            Dialog progressDialog = progressDialogFragment.getDialog();
            Intrinsics.checkNotNull(progressDialog);
            View progressView = progressDialog.findViewById(R.id.progress);
            // Both view ids must exist in the dialog's layout; a missing one throws at these
            // checks.
            Intrinsics.checkNotNullExpressionValue(progressView, "dialog!!.findViewById<ProgressBar>(R.id.progress)");
            ((ProgressBar)progressView).setProgress(n2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
