/*
 * Koin definition body that assembles a HomeViewModel from the Android application plus nine
 * dependencies resolved from the same scope: place, key-code, setting, time-to-go-out,
 * air-condition, emit, prediction and AI-setting sources, and an ApiServiceHolder.
 */
package app.di;

import app.aircon.HomeViewModel;

import emit.RemoConEmitService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import place.PlaceManager;

import prediction.PredictionService;

import org.koin.core.scope.Scope;

import ui.keycode.ACKeyCodeRepository;

import ui.keycode.ApiServiceHolder;

import setting.RemoConSettingRepository;

import terminalinfo.TimeToGoOutRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

import app.ai.AiSettingsRepository;

import aircondition.AirConditionService;

public final class SyncEngineDefinition extends Lambda<HomeViewModel> implements Function2<Scope, ParametersHolder, HomeViewModel> {
    public static final SyncEngineDefinition INSTANCE = new SyncEngineDefinition();

    public SyncEngineDefinition() {
        // Arity 2 matches the scope and parameter-holder inputs of Function2.
        super(2);
    }

    @Override
    public final HomeViewModel invoke(Scope receiver, ParametersHolder it) {
        // Null arguments are rejected before any of the ten constructor values is fetched. The
        // holder is not used after this.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates these arguments left to right, so the application is fetched first, then
        // PlaceManager, ACKeyCodeRepository, RemoConSettingRepository, TimeToGoOutRepository,
        // AirConditionService, RemoConEmitService, PredictionService, AiSettingsRepository and
        // ApiServiceHolder. Each get passes no qualifier and no parameters, so every one needs an
        // unqualified definition; the first missing one ends resolution, and no HomeViewModel is
        // built. Adding a constructor argument means adding its lookup in the matching position.
        return new HomeViewModel(ModuleExtKt.androidApplication(receiver), (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (ACKeyCodeRepository) receiver.get(Reflection.getOrCreateKotlinClass(ACKeyCodeRepository.class), null, null), (RemoConSettingRepository) receiver.get(Reflection.getOrCreateKotlinClass(RemoConSettingRepository.class), null, null), (TimeToGoOutRepository) receiver.get(Reflection.getOrCreateKotlinClass(TimeToGoOutRepository.class), null, null), (AirConditionService) receiver.get(Reflection.getOrCreateKotlinClass(AirConditionService.class), null, null), (RemoConEmitService) receiver.get(Reflection.getOrCreateKotlinClass(RemoConEmitService.class), null, null), (PredictionService) receiver.get(Reflection.getOrCreateKotlinClass(PredictionService.class), null, null), (AiSettingsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AiSettingsRepository.class), null, null), (ApiServiceHolder) receiver.get(Reflection.getOrCreateKotlinClass(ApiServiceHolder.class), null, null));
    }
}
