/*
 * Action that hides the soft keyboard using the root view of the owning fragment's binding.
 */
package ui.settingmigration;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class BindingRootAction implements Action {
  public final MigrateTargetFragment owner;

  @Override
  public final void run() {
    ViewDataBinding binding = owner.binding;
    // Throws UninitializedPropertyAccessException when the fragment's binding has not been
    // assigned yet, before any view is touched.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    AppUtils.hideKeyboard(root);
  }

  public BindingRootAction(MigrateTargetFragment owner) {
    this.owner = owner;
  }
}
