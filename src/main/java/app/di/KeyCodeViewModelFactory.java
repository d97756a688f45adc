/*
 * Assembles a KeyCodeViewModel from the Koin Application and five scope lookups: PlaceManager,
 * AVKeyCodeRepository, RemoConEmitService, LearningService and LightingManager. RemoConEmitService
 * is the type KeyCodeServiceFactory returns, and LearningService is the type
 * RemoConSettingsProviderFactory returns. Resolution fails unless the scope has some definition
 * for each of these types.
 */
package app.di;

import app.remocon.lighting.KeyCodeViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import emit.RemoConEmitService;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import learning.LearningService;

import lighting.LightingManager;

import ui.keycode.AVKeyCodeRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class KeyCodeViewModelFactory extends Lambda implements Function2 {
    public static final KeyCodeViewModelFactory instance = new KeyCodeViewModelFactory();

    public KeyCodeViewModelFactory() {
        super(2);
    }

    public final KeyCodeViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The six arguments are positional and evaluated left to right. Reordering the
        // KeyCodeViewModel constructor parameters means reordering these casts in step, and a
        // failing lookup stops the ones after it.
        return new KeyCodeViewModel(ModuleExtKt.androidApplication(viewModel), (PlaceManager) viewModel.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (AVKeyCodeRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AVKeyCodeRepository.class), null, null), (RemoConEmitService) viewModel.get(Reflection.getOrCreateKotlinClass(RemoConEmitService.class), null, null), (LearningService) viewModel.get(Reflection.getOrCreateKotlinClass(LearningService.class), null, null), (LightingManager) viewModel.get(Reflection.getOrCreateKotlinClass(LightingManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
