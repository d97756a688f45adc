/*
 * Koin definition body that creates a BatchEditViewModel from the Android application plus a
 * PlaceManager and a SceneRepository resolved from the scope.
 */
package app.di;

import app.remote.viewmodel.BatchEditViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import place.PlaceManager;

import org.koin.core.scope.Scope;

import app.data.scene.SceneRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class PageRepositoryDefinition extends Lambda<BatchEditViewModel> implements Function2<Scope, ParametersHolder, BatchEditViewModel> {
    public static final PageRepositoryDefinition INSTANCE = new PageRepositoryDefinition();

    public PageRepositoryDefinition() {
        super(2);
    }

    @Override
    public final BatchEditViewModel invoke(Scope receiver, ParametersHolder it) {
        // Nulls are rejected before lookups start; the parameter holder plays no further part.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Evaluation order is application, PlaceManager, then SceneRepository. Both repository
        // lookups pass only the class, so unqualified definitions are needed, and a missing one
        // aborts construction.
        return new BatchEditViewModel(ModuleExtKt.androidApplication(receiver), (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) receiver.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }
}
