/*
 * Koin definition body that assembles an AirconDetailViewModel from the Android application plus a
 * PlaceManager and an ACKeyCodeRepository, both resolved from the same scope.
 */
package app.di;

import app.batchoperation.AirconDetailViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import place.PlaceManager;

import org.koin.core.scope.Scope;

import ui.keycode.ACKeyCodeRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class AnalyticsTrackerDefinition extends Lambda<AirconDetailViewModel> implements Function2<Scope, ParametersHolder, AirconDetailViewModel> {
    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    public AnalyticsTrackerDefinition() {
        super(2);
    }

    @Override
    public final AirconDetailViewModel invoke(Scope receiver, ParametersHolder it) {
        // Null arguments are rejected here, before any lookup runs. The parameter holder is
        // checked but otherwise unused.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right: the application first, then each get by class
        // with no qualifier and no parameters. A missing definition makes resolution fail before
        // the view model exists.
        return new AirconDetailViewModel(ModuleExtKt.androidApplication(receiver), (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (ACKeyCodeRepository) receiver.get(Reflection.getOrCreateKotlinClass(ACKeyCodeRepository.class), null, null));
    }
}
