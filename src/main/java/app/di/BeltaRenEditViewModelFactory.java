/*
 * Produces a BeltaRenEditViewModel whose two constructor arguments are the PlaceManager and
 * SceneRepository resolved from the Koin scope, fetched in that order.
 */
package app.di;

import app.data.scene.SceneRepository;

import app.zennevia.BeltaRenEditViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import kotlin.jvm.internal.Intrinsics;

public final class BeltaRenEditViewModelFactory extends Lambda implements Function2 {
    public static final BeltaRenEditViewModelFactory instance = new BeltaRenEditViewModelFactory();

    public BeltaRenEditViewModelFactory() {
        super(2);
    }

    public final BeltaRenEditViewModel invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call resolves both dependencies again and constructs a new view model. The method
        // keeps no reference to what it returns.
        return new BeltaRenEditViewModel((PlaceManager) factory.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) factory.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        // Casting to Scope and ParametersHolder raises ClassCastException if other types arrive
        // through the generic Function2 entry.
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
