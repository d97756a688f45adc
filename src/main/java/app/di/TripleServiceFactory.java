package app.di;

import app.seldezo.SeldeZoViewModel;
import device.DeviceService;
import functions.Function2;
import runtime.Lambda;
import runtime.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import place.PlaceManager;
import selection.SelectionService;
import checks.Intrinsics;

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
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run left to right in constructor order; if one throws, the later ones are
        // skipped and no view model exists.
        return new SeldeZoViewModel((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (SelectionService) scope.get(Reflection.getOrCreateKotlinClass(SelectionService.class), null, null));
    }
}
