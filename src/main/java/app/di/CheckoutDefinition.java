package app.di;

import app.tvoperation.TvOperationViewModel;

import ib.Function2;

import jb.Lambda;

import jb.Reflection;

import kf.ParametersHolder;

import place.PlaceManager;

import nf.Scope;

import ui.keycode.TvKeyCodeRepository;

import app.data.scene.SceneRepository;

import w.Intrinsics;

import xc.ContextResolver;

/**
 * Builds a TvOperationViewModel from the context, PlaceManager, TvKeyCodeRepository and
 * SceneRepository of the scope.
 */
public final class CheckoutDefinition extends Lambda implements Function2<Scope, ParametersHolder, TvOperationViewModel> {
    public static final CheckoutDefinition INSTANCE = new CheckoutDefinition();

    public CheckoutDefinition() {
        super(2);
    }

    @Override
    public final TvOperationViewModel invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right in constructor order. The PlaceManager and
        // SceneRepository lookups match those in the other view model definitions.
        return new TvOperationViewModel(ContextResolver.resolveContext(receiver), (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (TvKeyCodeRepository) receiver.get(Reflection.getOrCreateKotlinClass(TvKeyCodeRepository.class), null, null), (SceneRepository) receiver.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }
}
