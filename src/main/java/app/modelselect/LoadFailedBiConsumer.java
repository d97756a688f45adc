/*
 * Ignores both arguments, so it pushes false onto enabled on any terminal event, success or error.
 * loadModels uses it to undo its earlier true.
 */
package app.modelselect;

import io.reactivex.functions.BiConsumer;

public final class LoadFailedBiConsumer<T1, T2> implements BiConsumer {
    public final ModelSelectViewModel viewModel;

    @Override
    public void accept(Object o, Object o1) {
        viewModel.enabled.onNext(Boolean.FALSE);
    }

    public LoadFailedBiConsumer(ModelSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
