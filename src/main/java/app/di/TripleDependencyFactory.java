/*
 * Builds a LoginService from the scope's RemoConRepository, AuthManager and AppSettings, as a Koin
 * definition whose ParametersHolder is checked for null but unused.
 */
package app.di;

import app.remote.RemoConRepository;
import auth.AuthManager;
import kotlin.jvm.functions.Function2;
import login.LoginService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class TripleDependencyFactory extends Lambda implements Function2 {

    public static final TripleDependencyFactory INSTANCE = new TripleDependencyFactory();

    public TripleDependencyFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or holder throws a NullPointerException carrying the given label.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run in argument order, RemoConRepository then AuthManager then AppSettings, each
        // without a qualifier or parameters. The first missing definition throws and stops the
        // rest.
        return new LoginService((RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null), (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }
}
