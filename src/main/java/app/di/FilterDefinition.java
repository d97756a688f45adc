package app.di;

import ia.IaProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import place.PlaceManager;

import org.koin.core.scope.Scope;

import datastore.lighting.LightingSettingRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an IaProvider from the PlaceManager and LightingSettingRepository in the scope.
 */
public final class FilterDefinition extends Lambda implements Function2<Scope, ParametersHolder, IaProvider> {
    public static final FilterDefinition INSTANCE = new FilterDefinition();

    public FilterDefinition() {
        super(2);
    }

    @Override
    public final IaProvider invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // PlaceManager is resolved first, then LightingSettingRepository, matching the
        // constructor's parameter order.
        return new IaProvider((PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (LightingSettingRepository) receiver.get(Reflection.getOrCreateKotlinClass(LightingSettingRepository.class), null, null));
    }
}
