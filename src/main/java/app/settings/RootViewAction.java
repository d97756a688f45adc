/*
 * Rx Action that refreshes the SettingsFragment's root view through AppUtils.updateView each time
 * it runs.
 */
package app.settings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class RootViewAction implements Action {
    public final SettingsFragment owner;

    @Override
    public final void run() {
        ViewDataBinding binding = this.owner.binding;
        // An unset binding throws UninitializedPropertyAccessException, the error Kotlin raises
        // for an unassigned lateinit property, so the following throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        AppUtils.updateView(view);
    }

    public RootViewAction(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }
}
