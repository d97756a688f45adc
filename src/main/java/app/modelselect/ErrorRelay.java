/*
 * Used in the onErrorReturn of loadModels. It pushes the error onto the errors subject and yields
 * an empty list, so a failed load shows no models.
 */
package app.modelselect;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

public final class ErrorRelay<T, R> implements Function {
    public final ModelSelectViewModel viewModel;

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        viewModel.errors.onNext(error);
        return CollectionsKt.emptyList();
    }

    public ErrorRelay(ModelSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
