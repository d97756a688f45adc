package app.brands;

import func.ThrowingFunction;

import kotlin.jvm.internal.Intrinsics;

import collections.Collections2;

public final class ErrorMapper<T, R> implements ThrowingFunction {
        public final BrandListViewModel viewModel;

        public ErrorMapper(BrandListViewModel brandListViewModel) {
            this.viewModel = brandListViewModel;
        }

        @Override
        public Object apply(Object obj) {
            Throwable throwable = (Throwable) obj;
            Intrinsics.checkNotNullParameter(throwable, "it");
            this.viewModel.errors.onNext(throwable);
            return Collections2.EMPTY_LIST;
        }
    }
