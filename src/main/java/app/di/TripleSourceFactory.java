/*
 * Creates an InteractiveSearchViewModel from the Android Application and the scope's PlaceManager,
 * DeviceService and EaService. The ParametersHolder is only checked for null.
 */
package app.di;

import device.DeviceService;
import app.service.EaService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import app.search.interactive.InteractiveSearchViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class TripleSourceFactory extends Lambda implements Function2 {

    public static final TripleSourceFactory INSTANCE = new TripleSourceFactory();

    public TripleSourceFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null argument throws a NullPointerException carrying the given label, before any
        // lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidApplication reads the Application registered with the Koin container, then the
        // three services are fetched in argument order with no qualifier or parameters. Any
        // missing definition throws, and no view model is built.
        return new InteractiveSearchViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (EaService) scope.get(Reflection.getOrCreateKotlinClass(EaService.class), null, null));
    }
}
