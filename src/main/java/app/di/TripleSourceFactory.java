package app.di;

import device.DeviceService;
import interactive.InteractiveSearchService;
import functions.Function2;
import runtime.Lambda;
import runtime.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import place.PlaceManager;
import app.search.interactive.InteractiveSearchViewModel;
import checks.Intrinsics;
import context.ContextResolver;

/**
 * Builds an InteractiveSearchViewModel from a resolved context and the scope's PlaceManager,
 * DeviceService and InteractiveSearchService.
 */
public final class TripleSourceFactory extends Lambda implements Function2 {

    public static final TripleSourceFactory INSTANCE = new TripleSourceFactory();

    public TripleSourceFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The context is resolved before the three lookups, which run in constructor order; any
        // throwing step prevents construction.
        return new InteractiveSearchViewModel(ContextResolver.resolveContext(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (InteractiveSearchService) scope.get(Reflection.getOrCreateKotlinClass(InteractiveSearchService.class), null, null));
    }
}
