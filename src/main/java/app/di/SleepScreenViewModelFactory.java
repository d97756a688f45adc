/*
 * Builds the ui.sleepscreen BeltaRenViewModel from the PlaceManager in the Koin scope. This is a
 * different type from the beltaren.BeltaRenViewModel that BeltaRenViewModelFactory builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import ui.sleepscreen.BeltaRenViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SleepScreenViewModelFactory extends Lambda implements Function2 {
    public static final SleepScreenViewModelFactory instance = new SleepScreenViewModelFactory();

    public SleepScreenViewModelFactory() {
        super(2);
    }

    public final BeltaRenViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a PlaceManager is needed here. No Application is passed, unlike the beltaren
        // variant, which also takes a SceneRepository.
        return new BeltaRenViewModel((PlaceManager) viewModel.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
