/*
 * Builds a beltaren.BeltaRenViewModel from the Android Application registered with Koin, plus the
 * PlaceManager and SceneRepository in the same scope. The typed invoke gathers these, and the
 * Object bridge casts and forwards.
 */
package app.di;

import app.data.scene.SceneRepository;

import beltaren.BeltaRenViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class BeltaRenViewModelFactory extends Lambda implements Function2 {
    public static final BeltaRenViewModelFactory instance = new BeltaRenViewModelFactory();

    public BeltaRenViewModelFactory() {
        super(2);
    }

    /**
     * Passes the w_2.c value ahead of PlaceManager and SceneRepository, whereas
     * BeltaRenEditViewModelFactory uses only the latter two. The casts are positional.
     */
    public final BeltaRenViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModuleExtKt.androidApplication reads the Application from the scope, so Koin must have
        // been started with an Android context. Otherwise this call throws before the PlaceManager
        // and SceneRepository lookups run.
        return new BeltaRenViewModel(ModuleExtKt.androidApplication(viewModel), (PlaceManager) viewModel.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
