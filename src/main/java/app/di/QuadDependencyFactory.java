/*
 * Creates a ModelSelectViewModel from the Android Application and the scope's PlaceManager,
 * DeviceService and DeviceStateTracker. The ParametersHolder is only checked for null.
 */
package app.di;

import app.modelselect.ModelSelectViewModel;
import device.DeviceService;
import devicestate.DeviceStateTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class QuadDependencyFactory extends Lambda implements Function2 {

    public static final QuadDependencyFactory INSTANCE = new QuadDependencyFactory();

    public QuadDependencyFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // These checks throw NullPointerException for a null scope or holder before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidApplication returns the Application registered with the Koin container. The three
        // services are fetched after it in argument order, each with no qualifier or parameters,
        // and a missing one throws.
        return new ModelSelectViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (DeviceStateTracker) scope.get(Reflection.getOrCreateKotlinClass(DeviceStateTracker.class), null, null));
    }
}
