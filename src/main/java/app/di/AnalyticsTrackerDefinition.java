package app.di;

import app.batchoperation.AirconDetailViewModel;

import ib.Function2;

import jb.Lambda;

import jb.Reflection;

import kf.ParametersHolder;

import place.PlaceManager;

import nf.Scope;

import ui.keycode.ACKeyCodeRepository;

import w.Intrinsics;

import xc.ContextResolver;

/**
 * Builds an AirconDetailViewModel from the context, PlaceManager and ACKeyCodeRepository of the
 * scope.
 */
public final class AnalyticsTrackerDefinition extends Lambda implements Function2<Scope, ParametersHolder, AirconDetailViewModel> {
    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    public AnalyticsTrackerDefinition() {
        super(2);
    }

    @Override
    public final AirconDetailViewModel invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context comes through ContextResolver, not a typed lookup; the other two are
        // resolved by class with no qualifier.
        return new AirconDetailViewModel(ContextResolver.resolveContext(receiver), (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (ACKeyCodeRepository) receiver.get(Reflection.getOrCreateKotlinClass(ACKeyCodeRepository.class), null, null));
    }
}
