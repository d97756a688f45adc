/*
 * Assembles a SleepSettingViewModel from the Koin Application plus PlaceManager,
 * ACKeyCodeRepository and SceneRepository. It is the only factory here that asks for
 * ACKeyCodeRepository; the lighting and key-code factories ask for AVKeyCodeRepository.
 */
package app.di;

import app.data.scene.SceneRepository;

import app.beltaren.SleepSettingViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import ui.keycode.ACKeyCodeRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class SleepSettingViewModelFactory extends Lambda implements Function2 {
    public static final SleepSettingViewModelFactory instance = new SleepSettingViewModelFactory();

    public SleepSettingViewModelFactory() {
        super(2);
    }

    public final SleepSettingViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // There are four positional arguments, evaluated left to right: Application, PlaceManager,
        // ACKeyCodeRepository, SceneRepository. A lookup that throws stops the ones after it.
        return new SleepSettingViewModel(ModuleExtKt.androidApplication(viewModel), (PlaceManager) viewModel.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (ACKeyCodeRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ACKeyCodeRepository.class), null, null), (SceneRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
