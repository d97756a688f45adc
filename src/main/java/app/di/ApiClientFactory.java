/*
 * Builds a PlaceRegisterViewModel by looking up its PlaceServices and ApiServiceHolder in the Koin
 * scope received as p0; the parameters in p1 are ignored.
 */
package app.di;

import app.accessory.PlaceRegisterViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.ApiServiceHolder;
import place.PlaceServices;

public final class ApiClientFactory extends Lambda implements Function2 {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Lookups run left to right with no qualifier or parameters; if either binding is missing
        // Koin throws and no view model is created.
        return new PlaceRegisterViewModel((PlaceServices) scope.get(Reflection.getOrCreateKotlinClass(PlaceServices.class), null, null), (ApiServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(ApiServiceHolder.class), null, null));
    }

    public ApiClientFactory() {
        super(2);
    }
}
