/*
 * Builds an AuthViewModel from a TermsOfUseLoader and an AuthManager, both fetched by type from
 * the Koin scope passed as p0.
 */
package app.di;

import app.terms2.AuthViewModel;
import app.terms.TermsOfUseLoader;
import auth.AuthManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CommandRouterFactory extends Lambda implements Function2 {
    public static final CommandRouterFactory INSTANCE = new CommandRouterFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Java evaluates arguments in order, so the loader is resolved first; a failure there
        // skips the AuthManager lookup.
        return new AuthViewModel((TermsOfUseLoader) scope.get(Reflection.getOrCreateKotlinClass(TermsOfUseLoader.class), null, null), (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null));
    }

    public CommandRouterFactory() {
        super(2);
    }
}
