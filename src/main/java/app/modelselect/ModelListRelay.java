/*
 * Pushes a fetched model list into fetchedModelSubject. The subject re-sorts the list by rank and
 * rebuilds the items behind the models LiveData.
 */
package app.modelselect;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelListRelay implements Function1 {
    public final ModelSelectViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        viewModel.fetchedModelSubject.onNext(list);
        return Unit.INSTANCE;
    }

    public ModelListRelay(ModelSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
