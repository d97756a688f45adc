/*
 * Creates a LoginViewModel from the LoginService in the Koin scope, returning a new view model on
 * each invoke.
 */
package app.di;

import app.login.LoginViewModel;
import kotlin.jvm.functions.Function2;
import login.LoginService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class SingleWrapperFactory extends Lambda implements Function2 {

    public static final SingleWrapperFactory INSTANCE = new SingleWrapperFactory();

    public SingleWrapperFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both arguments are checked for null, and the ParametersHolder is not read after this.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // LoginService is fetched by class with no qualifier or parameters. If it is not defined,
        // Koin throws.
        return new LoginViewModel((LoginService) scope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
