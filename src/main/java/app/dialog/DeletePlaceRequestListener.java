/*
 * Opens the delete-place dialog when a result arrives under the key this listener is registered
 * for, unless the parent fragment manager already holds one tagged "DeletePlaceDialogFragment".
 * Before showing the dialog it registers a DeletePlaceResultListener under that same tag string,
 * so the dialog's own result comes back to the settings root fragment.
 */
package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePlaceRequestListener implements FragmentResultListener {

    public final SettingsRootFragment fragment;

    public DeletePlaceRequestListener(SettingsRootFragment settingsRootFragment, int requestCode, String message) {
        fragment = settingsRootFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // The key and bundle must be non-null, but neither is read, so any result under this
        // listener's key opens the dialog.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        {
            SettingsRootFragment settingsRootFragment = fragment;
            if (settingsRootFragment.getParentFragmentManager().findFragmentByTag("DeletePlaceDialogFragment") == null) {
                FragmentManager j = settingsRootFragment.getParentFragmentManager();
                // Registering before show means the listener is already in place for any result
                // the dialog sends.
                j.setFragmentResultListener("DeletePlaceDialogFragment", settingsRootFragment, new DeletePlaceResultListener(settingsRootFragment));
                new DeletePlaceDialog().show(j, "DeletePlaceDialogFragment");
            }
        }
    }
}
