/*
 * Builds a LightingOperationViewModel from the Koin Application plus PlaceManager,
 * AVKeyCodeRepository, SceneRepository and LightingManager looked up in the scope.
 * KeyCodeViewModelFactory uses the same Application, PlaceManager, AVKeyCodeRepository and
 * LightingManager. In place of SceneRepository it takes RemoConEmitService and LearningService.
 */
package app.di;

import app.data.scene.SceneRepository;

import app.lighting.LightingOperationViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import lighting.LightingManager;

import ui.keycode.AVKeyCodeRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class LightingOperationViewModelFactory extends Lambda implements Function2 {
    public static final LightingOperationViewModelFactory instance = new LightingOperationViewModelFactory();

    public LightingOperationViewModelFactory() {
        super(2);
    }

    public final LightingOperationViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // There are five positional arguments, with SceneRepository third among the lookups and
        // LightingManager last. Any change to the constructor's order needs the same change here,
        // and a lookup that throws stops the rest.
        return new LightingOperationViewModel(ModuleExtKt.androidApplication(viewModel), (PlaceManager) viewModel.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (AVKeyCodeRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AVKeyCodeRepository.class), null, null), (SceneRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null), (LightingManager) viewModel.get(Reflection.getOrCreateKotlinClass(LightingManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
