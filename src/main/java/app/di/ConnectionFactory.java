/*
 * Builds a ButtonViewModel from a LoginService and an AuthManager resolved by type in the Koin
 * scope; p1 is unused.
 */
package app.di;

import auth.AuthManager;
import app.login.ButtonViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import login.LoginService;
import org.koin.core.scope.Scope;

public final class ConnectionFactory extends Lambda implements Function2 {
    public static final ConnectionFactory INSTANCE = new ConnectionFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Both lookups pass a null qualifier and null parameters, so they get the default unnamed
        // binding of each type.
        return new ButtonViewModel((LoginService) scope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null), (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null));
    }

    public ConnectionFactory() {
        super(2);
    }
}
