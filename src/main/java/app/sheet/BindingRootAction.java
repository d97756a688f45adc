/*
 * An RxJava Action that hides the soft keyboard through the root view of the host fragment's data
 * binding.
 */
package app.sheet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Action;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BindingRootAction implements Action {
    public final NotifyUpdateFragment host;

    public BindingRootAction(NotifyUpdateFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ViewDataBinding viewDataBinding = host.binding;
        // An unassigned binding throws Kotlin's uninitialized-property exception, and the throw
        // null after it is never reached.
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        AppUtils.hideKeyboard(root);
    }
}
