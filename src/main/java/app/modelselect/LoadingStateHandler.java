/*
 * Shows the fragment's loading indicator when the received Boolean is true and hides it when it is
 * false, then returns Unit. The Boolean is unboxed, so a null value throws NullPointerException.
 */
package app.modelselect;

import dialogs.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingStateHandler implements Function1 {
    public final ModelSelectFragment viewModel;

    @Override
    public Object invoke(Object o) {
        Boolean isLoading = (Boolean) o;
        if (isLoading) {
            BaseFragment fragment = viewModel;
            fragment.showLoading();
        } else {
            // 読み込みが完了したら、非表示に.
            BaseFragment fragment = viewModel;
            fragment.hideLoading();
        }
        return Unit.INSTANCE;
    }

    public LoadingStateHandler(ModelSelectFragment viewModel) {
        this.viewModel = viewModel;
    }
}
