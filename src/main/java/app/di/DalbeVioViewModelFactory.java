/*
 * Supplies a DalbeVioViewModel built from the Koin-registered Application, PlaceManager and
 * SceneRepository. Koin calls the Object-typed method, which narrows both arguments and delegates
 * to the typed one.
 */
package app.di;

import app.dalbevio.DalbeVioViewModel;

import app.data.scene.SceneRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class DalbeVioViewModelFactory extends Lambda implements Function2 {
    /**
     * The class holds no fields, so this one shared instance can serve concurrent calls. Those
     * calls share only the scope they are given.
     */
    public static final DalbeVioViewModelFactory instance = new DalbeVioViewModelFactory();

    public DalbeVioViewModelFactory() {
        super(2);
    }

    /**
     * The w_2.c value goes first, followed by the PlaceManager and SceneRepository lookups.
     * ScheduleSelectionViewModelFactory and BeltaRenViewModelFactory use this same three-argument
     * pattern.
     */
    public final DalbeVioViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates these arguments left to right: the Application first, then PlaceManager,
        // then SceneRepository. A failure in any step stops the remaining ones.
        return new DalbeVioViewModel(ModuleExtKt.androidApplication(viewModel), (PlaceManager) viewModel.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
