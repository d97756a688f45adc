/*
 * Supplies a ScheduleSelectionViewModel built from the Koin Application, PlaceManager and
 * SceneRepository. These are the same three inputs, in the same order, as in
 * DalbeVioViewModelFactory and BeltaRenViewModelFactory.
 */
package app.di;

import app.data.scene.SceneRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import viewmodel.schedule.ScheduleSelectionViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class ScheduleSelectionViewModelFactory extends Lambda implements Function2 {
    public static final ScheduleSelectionViewModelFactory instance = new ScheduleSelectionViewModelFactory();

    public ScheduleSelectionViewModelFactory() {
        super(2);
    }

    public final ScheduleSelectionViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication is called first and needs Koin to have been given an Android context.
        // The two scope lookups follow in argument order.
        return new ScheduleSelectionViewModel(ModuleExtKt.androidApplication(viewModel), (PlaceManager) viewModel.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
