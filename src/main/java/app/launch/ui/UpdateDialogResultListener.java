/*
 * Reacts to the update dialog's fragment result: only the kind with ordinal 0 runs checkAppStatus
 * again; any other kind ignores the result, and the bundle is never read.
 */
package app.launch.ui;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import app.sheet.UpdateDialogFragment;
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;

public final class UpdateDialogResultListener implements FragmentResultListener {
    public final UpdateDialogFragment.DialogKind kind;

    public final MainActivity activity;

    public UpdateDialogResultListener(MainActivity activity, UpdateDialogFragment.DialogKind kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String anonymouseParam0, Bundle anonymousParam1) {
        // This depends on enum declaration order, so reordering DialogKind changes which kind
        // triggers a new check.
        if (kind.ordinal() == 0) {
            activity.getViewModel().checkAppStatus();
        }
    }
}
