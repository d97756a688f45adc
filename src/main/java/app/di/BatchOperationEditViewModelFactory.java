/*
 * Supplies a BatchOperationEditViewModel built from the PlaceManager and SceneRepository held in
 * the Koin scope. The typed invoke does the lookups, and the bridge invoke at the end lets callers
 * that only know Function2 reach it.
 */
package app.di;

import app.data.scene.SceneRepository;

import batchoperation.BatchOperationEditViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import kotlin.jvm.internal.Intrinsics;

public final class BatchOperationEditViewModelFactory extends Lambda implements Function2 {
    public static final BatchOperationEditViewModelFactory instance = new BatchOperationEditViewModelFactory();

    public BatchOperationEditViewModelFactory() {
        // Records arity two in the Kotlin Lambda base, which must agree with the two arguments
        // invoke accepts.
        super(2);
    }

    /**
     * Passes PlaceManager then SceneRepository with no w_2.c value, matching
     * BeltaRenEditViewModelFactory. The casts are positional, so the constructor's parameter
     * order must be kept in step.
     */
    public final BatchOperationEditViewModel invoke(Scope factory, ParametersHolder it) {
        // Throws NullPointerException naming "$receiver" if the scope is null, before any lookup
        // runs.
        Intrinsics.checkNotNullParameter(factory, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BatchOperationEditViewModel((PlaceManager) factory.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) factory.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
