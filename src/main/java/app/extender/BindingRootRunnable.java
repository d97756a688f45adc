/*
 * Rx Action that passes the root view of its WpsConnectionFragment's binding to
 * AppUtils.hideKeyboard.
 */
package app.extender;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

public final class BindingRootRunnable implements io.reactivex.functions.Action {
    public final WpsConnectionFragment owner;

	@Override
	public final void run() {
        ViewDataBinding binding = owner.binding;
        // A null binding throws UninitializedPropertyAccessException naming binding, so this must
        // run only after the fragment has set binding; the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        AppUtils.hideKeyboard(root);
    }

    public BindingRootRunnable(WpsConnectionFragment owner) {
        this.owner = owner;
    }
}
