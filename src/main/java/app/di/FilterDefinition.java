/*
 * Builds an IaProvider from a PlaceManager and a LightingSettingRepository, both looked up from
 * the scope by class.
 */
package app.di;

import ia.IaProvider;

import ib.Function2;

import jb.Lambda;

import jb.Reflection;

import kf.ParametersHolder;

import place.PlaceManager;

import nf.Scope;

import datastore.lighting.LightingSettingRepository;

import w.Intrinsics;

public final class FilterDefinition extends Lambda implements Function2<Scope, ParametersHolder, IaProvider> {
    public static final FilterDefinition INSTANCE = new FilterDefinition();

    public FilterDefinition() {
        super(2);
    }

    @Override
    public final IaProvider invoke(Scope receiver, ParametersHolder it) {
        // Both arguments go through checkNotNullParameter before use; the holder is not read after
        // this.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup passes the class with null for both other arguments. PlaceManager is
        // resolved before LightingSettingRepository, following argument order.
        return new IaProvider((PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (LightingSettingRepository) receiver.get(Reflection.getOrCreateKotlinClass(LightingSettingRepository.class), null, null));
    }
}
