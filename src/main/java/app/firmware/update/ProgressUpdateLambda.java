package app.firmware.update;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import w.f_2;

public final class ProgressUpdateLambda
extends jb.i_2
implements ib.l_2 {
    public final UpdateFirmwareActivity activity;

    public ProgressUpdateLambda(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    /**
     * Writes one percentage into the open progress dialog, both in the message and as the bar
     * position. For example, 42 formats the message with 42 and sets the bar to 42.
     */
    @Override
    public Object invoke(Object object) {
        Integer integer = (Integer)object;
        FragmentActivity fragmentActivity = this.activity;
        f_2.e(integer, "it");
        int n2 = integer;
        int n = UpdateFirmwareActivity.DEFAULT_INDEX;
        Fragment fragment = fragmentActivity.w().I("updateProgressDialogFragment");
        ProgressDialogFragment progressDialogFragment = fragment instanceof ProgressDialogFragment ? (ProgressDialogFragment)fragment : null;
        // The value is dropped when no progress dialog is shown.
        if (progressDialogFragment != null) {
            Dialog dialog = progressDialogFragment.m0;
            f_2.d(dialog);
            // The dialog layout must contain an AppCompatTextView with id message and a
            // ProgressBar with id progress, or the casts fail.
            View messageView = dialog.findViewById(R.id.message);
            f_2.e(messageView, "dialog!!.findViewById<Ap\u2026atTextView>(R.id.message)");
            ((AppCompatTextView)messageView).setText(progressDialogFragment.F(R.string.Xxx_x_dialog_progress_message, Integer.valueOf(n2)));
            Dialog progressDialog = progressDialogFragment.m0;
            f_2.d(progressDialog);
            View progressView = progressDialog.findViewById(R.id.progress);
            f_2.e(progressView, "dialog!!.findViewById<ProgressBar>(R.id.progress)");
            ((ProgressBar)progressView).setProgress(n2);
        }
        return ya.o_2.a;
    }
}
