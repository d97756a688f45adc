/*
 * Koin definition body that builds a TvOperationViewModel from the Android application plus a
 * PlaceManager, a TvKeyCodeRepository and a SceneRepository, each resolved from the scope.
 */
package app.di;

import app.tvoperation.TvOperationViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import place.PlaceManager;

import org.koin.core.scope.Scope;

import ui.keycode.TvKeyCodeRepository;

import app.data.scene.SceneRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class CheckoutDefinition extends Lambda<TvOperationViewModel> implements Function2<Scope, ParametersHolder, TvOperationViewModel> {
    public static final CheckoutDefinition INSTANCE = new CheckoutDefinition();

    public CheckoutDefinition() {
        super(2);
    }

    @Override
    public final TvOperationViewModel invoke(Scope receiver, ParametersHolder it) {
        // Nulls are rejected before any resolution; the parameter holder plays no further part.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution order follows argument order: application, PlaceManager, TvKeyCodeRepository,
        // SceneRepository. Each get passes no qualifier and no parameters, so unqualified
        // definitions are used, and a missing one stops construction.
        return new TvOperationViewModel(ModuleExtKt.androidApplication(receiver), (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (TvKeyCodeRepository) receiver.get(Reflection.getOrCreateKotlinClass(TvKeyCodeRepository.class), null, null), (SceneRepository) receiver.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }
}
