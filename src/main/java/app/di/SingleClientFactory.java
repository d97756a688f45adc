/*
 * Creates a DeviceControlViewModel around the PlaceManager found in the Koin scope, making a new
 * view model per invoke.
 */
package app.di;

import app.search.DeviceControlViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import kotlin.jvm.internal.Intrinsics;

public final class SingleClientFactory extends Lambda implements Function2 {

    public static final SingleClientFactory INSTANCE = new SingleClientFactory();

    public SingleClientFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or ParametersHolder throws NullPointerException here, and the holder is not
        // read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No qualifier or parameters are passed, so the scope's unnamed PlaceManager definition is
        // used. If none exists, Koin throws.
        return new DeviceControlViewModel((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null));
    }
}
