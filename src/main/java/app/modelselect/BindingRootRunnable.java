/*
 * Action that hides the soft keyboard for the root view of the fragment's data binding. run reads
 * binding each time, so the binding must exist when the action runs.
 */
package app.modelselect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Action;

import app.util.AppUtils;

public final class BindingRootRunnable implements Action {
    public final ModelSelectFragment viewModel;

    @Override
    public final void run() {
        ViewDataBinding binding = viewModel.binding;
        View root = binding.getRoot();
        AppUtils.hideKeyboard(root);
    }

    public BindingRootRunnable(ModelSelectFragment viewModel) {
        this.viewModel = viewModel;
    }
}
