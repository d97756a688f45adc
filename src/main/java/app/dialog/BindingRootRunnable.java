/*
 * Hides the soft keyboard for the settings root screen by passing the root view of the fragment's
 * binding to AppUtils.hideKeyboard; it is built as an Rx Action so that a stream can invoke it.
 */
package app.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Action;

import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BindingRootRunnable implements Action {

    public final SettingsRootFragment fragment;

    public BindingRootRunnable(SettingsRootFragment settingsRootFragment) {
        fragment = settingsRootFragment;
    }

    @Override
    public final void run() {
        {
            ViewDataBinding binding = fragment.binding;
            // If the binding is unset, the Kotlin helper throws
            // UninitializedPropertyAccessException, so hideKeyboard is never reached without a
            // root view.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            AppUtils.hideKeyboard(root);
        }
    }
}
