/*
 * Reacts to a fragment result whose bundle's select-button-type int chooses the action. A value of
 * -2 dismisses the owner's dialog when it is showing, and -1 routes ShowFirstRegisterIntro through
 * the shared ExtenderRouter. Any other value does nothing.
 */
package app.extender;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;

import app.extender.router.ExtenderRouter;

public final class DialogResultListener implements FragmentResultListener {
	public final WpsDeviceDescriptionFragment owner;


	@Override
	public final void onFragmentResult(String requestKey, Bundle bundle) {
		// The request key is checked for null but never used.
		Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(bundle, "bundle");

		// Bundle.getInt returns 0 for a missing key, so such a bundle takes no branch.
		int buttonType = bundle.getInt("select-button-type");
		switch (buttonType) {
			case -2: {
				WpsDeviceDescriptionFragment fragment = this.owner;
				DialogFragment dialogFragment = fragment.dialog;
				if (dialogFragment == null) {
				Intrinsics.throwUninitializedPropertyAccessException("dialog");
					throw null;
				}

				Dialog dialog = dialogFragment.getDialog();
				// If getDialog returns null, checkNotNull throws rather than skipping the dismiss.
				Intrinsics.checkNotNull(dialog);
				if (dialog.isShowing()) {
					dialogFragment = fragment.dialog;
					if (dialogFragment == null) {
						Intrinsics.throwUninitializedPropertyAccessException("dialog");
						throw null;
					}

					dialogFragment.dismiss();
				}
				break;
			}
			case -1: {
				ExtenderRouter router = (ExtenderRouter) this.owner.sharedViewModel.getValue();
				router.route(ExtenderRouter.RouterInstruction.ShowFirstRegisterIntro.INSTANCE);
			}
		}

	}

	public DialogResultListener(WpsDeviceDescriptionFragment owner) {
	
		this.owner = owner;
	}
}
