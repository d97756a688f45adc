/*
 * Used with onErrorReturn in fetch: it reports the failure on the view model's errors stream and
 * replaces it with an empty list, so the request ends as a success.
 */
package app.brands;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class ErrorMapper<T, R> implements Function {
        public final BrandListViewModel viewModel;

        public ErrorMapper(BrandListViewModel brandListViewModel) {
            this.viewModel = brandListViewModel;
        }

        @Override
        public Object apply(Object obj) {
            Throwable throwable = (Throwable) obj;
            Intrinsics.checkNotNullParameter(throwable, "it");
            this.viewModel.errors.onNext(throwable);
            return Collections.EMPTY_LIST;
        }
    }
