/*
 * An RxJava Action that hides the soft keyboard through the root view of the activity's data
 * binding.
 */
package app.seldezo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Action;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRootAction implements Action {
    public final SeldeZoActivity activity;

    public ActivityRootAction(SeldeZoActivity seldeZoActivity) {
        this.activity = seldeZoActivity;
    }

    @Override
    public final void run() {
        ViewDataBinding binding = this.activity.binding;
        // If binding has not been assigned yet, the action throws Kotlin's uninitialized-property
        // exception instead of hiding the keyboard, and the throw null after it is never reached.
        if (binding != null) {
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            AppUtils.hideKeyboard(root);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
