/*
 * Creates PlaceServices from the Android Application plus the AppSettings, PlaceManager and
 * RemoConRepository taken from the Koin scope. The ParametersHolder is only checked for null.
 */
package app.di;

import app.remote.RemoConRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import place.PlaceServices;
import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class CompositeServiceFactory extends Lambda implements Function2 {

    public static final CompositeServiceFactory INSTANCE = new CompositeServiceFactory();

    public CompositeServiceFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or holder throws NullPointerException here, before the Application or any
        // service is fetched.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidApplication reads the Application registered with the Koin container. The three
        // services follow in argument order, each looked up with no qualifier or parameters.
        return new PlaceServices(ModuleExtKt.androidApplication(scope), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }
}
