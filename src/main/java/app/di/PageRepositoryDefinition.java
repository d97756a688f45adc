package app.di;

import app.remote.viewmodel.BatchEditViewModel;

import ib.Function2;

import jb.Lambda;

import jb.Reflection;

import kf.ParametersHolder;

import place.PlaceManager;

import nf.Scope;

import app.data.scene.SceneRepository;

import w.Intrinsics;

import xc.ContextResolver;

/**
 * Builds a BatchEditViewModel from the context, PlaceManager and SceneRepository of the given
 * scope.
 */
public final class PageRepositoryDefinition extends Lambda implements Function2<Scope, ParametersHolder, BatchEditViewModel> {
    public static final PageRepositoryDefinition INSTANCE = new PageRepositoryDefinition();

    public PageRepositoryDefinition() {
        super(2);
    }

    @Override
    public final BatchEditViewModel invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right, so the SceneRepository lookup only runs after the
        // context and PlaceManager lookups.
        return new BatchEditViewModel(ContextResolver.resolveContext(receiver), (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) receiver.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }
}
