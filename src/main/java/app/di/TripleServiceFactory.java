/*
 * A Koin definition function: invoked with a Scope and a ParametersHolder, it checks both for
 * null, fetches three services from the scope and passes them to a new view model on each call.
 */
package app.di;

import app.seldezo.SeldeZoViewModel;
import device.DeviceService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import selection.SelectionService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an SeldeZoViewModel from the scope's PlaceManager, DeviceService and SelectionService.
 */
public final class TripleServiceFactory extends Lambda implements Function2 {

    public static final TripleServiceFactory INSTANCE = new TripleServiceFactory();

    public TripleServiceFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or holder throws NullPointerException before any service is fetched.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Services are resolved left to right, PlaceManager first. Each lookup uses no qualifier
        // or parameters, and a missing definition throws.
        return new SeldeZoViewModel((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (SelectionService) scope.get(Reflection.getOrCreateKotlinClass(SelectionService.class), null, null));
    }
}
