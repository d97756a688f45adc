/*
 * Builds a PlaceActionDeps holding the PlaceManager, RemoConRepository and AppSettings from the
 * Koin scope. It makes the same three lookups, in the same order, as AiSettingsRepositoryFactory.
 */
package app.di;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceActionDeps;

import place.PlaceManager;

import settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceActionDepsFactory extends Lambda implements Function2 {
    public static final PlaceActionDepsFactory instance = new PlaceActionDepsFactory();

    public PlaceActionDepsFactory() {
        super(2);
    }

    public final PlaceActionDeps invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments are positional. If PlaceActionDeps's constructor is reordered, these
        // lookups must be reordered too so each value lands in its parameter.
        return new PlaceActionDeps((PlaceManager) single.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (RemoConRepository) single.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null), (AppSettings) single.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
