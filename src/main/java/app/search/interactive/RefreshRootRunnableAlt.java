/*
 * When run, hides the soft keyboard from the root view of the fragment's binding.
 */
package app.search.interactive;
import io.reactivex.functions.Action;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRootRunnableAlt implements Action {

  public final SmartSearchFragment viewModel;

  public RefreshRootRunnableAlt(SmartSearchFragment viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    ViewDataBinding binding = this.viewModel.binding;
    // The binding is null before the fragment has set it, and then this throws
    // UninitializedPropertyAccessException instead of hiding anything.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    AppUtils.hideKeyboard(root);
  }
}
