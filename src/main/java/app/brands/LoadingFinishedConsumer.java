/*
 * Runs from doOnEvent in fetch, which calls it with either the list or the error; both are ignored
 * and enabled is set to false, ending the loading state.
 */
package app.brands;

import io.reactivex.functions.BiConsumer;

import java.util.List;

public final class LoadingFinishedConsumer<T1, T2> implements BiConsumer {
        public final BrandListViewModel viewModel;

        public LoadingFinishedConsumer(BrandListViewModel brandListViewModel) {
            this.viewModel = brandListViewModel;
        }

        @Override
        public void accept(Object obj, Object obj2) {
            List list = (List) obj;
            Throwable throwable = (Throwable) obj2;
            this.viewModel.enabled.onNext(false);
        }
    }
