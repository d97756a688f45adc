/*
 * Creates an AddExtenderViewModel from the AccessorySetup held in the Koin scope, building a new
 * view model on every invoke.
 */
package app.di;

import accessory.setup.AccessorySetup;
import app.extender.wifi.AddExtenderViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class SingleProviderFactory extends Lambda implements Function2 {

    public static final SingleProviderFactory INSTANCE = new SingleProviderFactory();

    public SingleProviderFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The scope and ParametersHolder are checked for null first, and the holder is never read.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AccessorySetup is looked up with no qualifier or parameters. If it is not defined, Koin
        // throws and nothing is built.
        return new AddExtenderViewModel((AccessorySetup) scope.get(Reflection.getOrCreateKotlinClass(AccessorySetup.class), null, null));
    }
}
