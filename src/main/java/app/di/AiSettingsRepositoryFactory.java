/*
 * Builds an AiSettingsRepository from three dependencies resolved out of a Koin scope, in the
 * order PlaceManager, RemoConRepository, AppSettings. Koin-facing code calls the Object-typed
 * invoke, which casts both arguments and forwards to the typed one.
 */
package app.di;

import app.ai.AiSettingsRepository;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class AiSettingsRepositoryFactory extends Lambda implements Function2 {
    public static final AiSettingsRepositoryFactory instance = new AiSettingsRepositoryFactory();

    public AiSettingsRepositoryFactory() {
        super(2);
    }

    /**
     * Each Scope.get passes a null qualifier and null parameters, so the unqualified definition of
     * each type is used. Java evaluates the arguments left to right, so if one lookup throws, the
     * later ones are never tried and no repository is built.
     */
    public final AiSettingsRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AiSettingsRepository((PlaceManager) single.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (RemoConRepository) single.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null), (AppSettings) single.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
