/*
 * An Action that asks the fragment's bound root view to lay out again through
 * AppUtils.requestLayout.
 */
package app.brands;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Action;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RootViewRunnable implements Action {
        public final MakerSelectFragment fragment;

        public RootViewRunnable(MakerSelectFragment makerSelectFragment) {
            this.fragment = makerSelectFragment;
        }

        @Override
        public final void run() {
            ViewDataBinding binding = this.fragment.binding;
            // Before the fragment has set binding, the action throws
            // UninitializedPropertyAccessException naming binding, so it must only run once the
            // view is bound.
            if (binding != null) {
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                AppUtils.requestLayout(root);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
