package app.brands;

import app.kotlin.Unit;

import functions.Function1;

import lambda.Lambda;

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
            this.viewModel.brandList.i(list);
            return Unit.INSTANCE;
        }
    }
