/*
 * Builds an AddExtenderViewModel whose single dependency, AccessorySetup, is resolved by type from
 * the Koin scope passed as p0.
 */
package app.di;

import accessory.setup.AccessorySetup;
import app.extender.AddExtenderViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class HttpClientFactory extends Lambda implements Function2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // If AccessorySetup has no binding, Koin throws here and no view model is made.
        return new AddExtenderViewModel((AccessorySetup) scope.get(Reflection.getOrCreateKotlinClass(AccessorySetup.class), null, null));
    }

    public HttpClientFactory() {
        super(2);
    }
}
