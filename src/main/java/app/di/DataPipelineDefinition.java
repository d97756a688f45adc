/*
 * Koin definition body that constructs a RemoteViewModel from the Android application plus a
 * DeviceService, a PlaceActionDeps and an AiSettingsRepository, each taken from the scope.
 */
package app.di;

import device.DeviceService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import place.PlaceActionDeps;

import org.koin.core.scope.Scope;

import app.dialog.RemoteViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

import app.ai.AiSettingsRepository;

public final class DataPipelineDefinition extends Lambda<RemoteViewModel> implements Function2<Scope, ParametersHolder, RemoteViewModel> {
    public static final DataPipelineDefinition INSTANCE = new DataPipelineDefinition();

    public DataPipelineDefinition() {
        super(2);
    }

    @Override
    public final RemoteViewModel invoke(Scope receiver, ParametersHolder it) {
        // Nulls are rejected before any lookup. The parameter holder is otherwise ignored.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Evaluation runs left to right: application, DeviceService, PlaceActionDeps, then
        // AiSettingsRepository. Each get uses a null qualifier and null parameters, so unqualified
        // definitions are required, and the first missing one stops construction.
        return new RemoteViewModel(ModuleExtKt.androidApplication(receiver), (DeviceService) receiver.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (PlaceActionDeps) receiver.get(Reflection.getOrCreateKotlinClass(PlaceActionDeps.class), null, null), (AiSettingsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AiSettingsRepository.class), null, null));
    }
}
