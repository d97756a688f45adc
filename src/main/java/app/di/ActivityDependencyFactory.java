/*
 * Creates a BrandListViewModel from the PlaceManager and DeviceService held in the Koin scope. The
 * call's ParametersHolder is checked for null but never read.
 */
package app.di;

import app.brands.BrandListViewModel;
import device.DeviceService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDependencyFactory extends Lambda implements Function2 {

    public static final ActivityDependencyFactory INSTANCE = new ActivityDependencyFactory();

    public ActivityDependencyFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // checkNotNullParameter throws a NullPointerException naming the parameter if the scope or
        // the holder is null, before any lookup happens.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates arguments left to right, so PlaceManager is looked up before
        // DeviceService. If a definition is missing, Koin throws and no view model is built.
        return new BrandListViewModel((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null));
    }
}
