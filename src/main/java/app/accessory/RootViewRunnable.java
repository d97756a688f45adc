/*
 * Action that hides the soft keyboard, using the root view of the fragment's binding as the view
 * to act on.
 */
package app.accessory;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class RootViewRunnable implements Action {
    @NonNull
    public final AddExtenderRegisterPlaceFragment fragment;

    @Override
    public final void run() {
        ViewDataBinding binding = fragment.binding;
        if (binding == null) {
            // If the binding has not been assigned yet, this throws an
            // UninitializedPropertyAccessException naming binding; the throw null that follows
            // only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        AppUtils.hideKeyboard(view);
    }

    public RootViewRunnable(@NonNull AddExtenderRegisterPlaceFragment fragment) {
        this.fragment = fragment;
    }
}
