/*
 * When run, this Rx Action takes the TelevisionFragment's binding root and passes it to
 * AppUtils.showView.
 */
package app.keypad;
import io.reactivex.functions.Action;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BindingRootShowTask4 implements Action {
    public final TelevisionFragment fragment;

    public BindingRootShowTask4(TelevisionFragment televisionFragment) {
        this.fragment = televisionFragment;
    }

    @Override
    public final void run() {
        // No view is captured at construction; the binding is fetched on run and must be non-null,
        // or checkNotNull throws.
        ViewDataBinding viewDataBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        AppUtils.showView(root);
    }
}
