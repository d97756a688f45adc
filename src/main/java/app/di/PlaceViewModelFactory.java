/*
 * Builds a PlaceViewModel from the one PlaceManager resolved in the Koin scope. The Object bridge
 * at the end casts its arguments to Scope and ParametersHolder and forwards here.
 */
package app.di;

import app.rennevo.PlaceViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceViewModelFactory extends Lambda implements Function2 {
    public static final PlaceViewModelFactory instance = new PlaceViewModelFactory();

    public PlaceViewModelFactory() {
        super(2);
    }

    public final PlaceViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The PlaceManager comes from the default definition, and no parameters are handed on to
        // it.
        return new PlaceViewModel((PlaceManager) viewModel.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
