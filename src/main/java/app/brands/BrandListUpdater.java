/*
 * Stores a loaded brand list in the view model's brandList, so the mediator recomputes
 * brandResults from it.
 */
package app.brands;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BrandListUpdater extends Lambda implements Function1 {
        public final BrandListViewModel viewModel;

        public BrandListUpdater(BrandListViewModel brandListViewModel) {
            super(1);
            this.viewModel = brandListViewModel;
        }

        @Override
        public Object invoke(Object obj) {
            List list = (List) obj;
            // setValue requires the main thread; fetch calls this only after
            // observeOn(mainThread).
            this.viewModel.brandList.setValue(list);
            return Unit.INSTANCE;
        }
    }
