/*
 * Builds AppSettings around a RemoConRepository resolved by type from the Koin scope passed as p0.
 */
package app.di;

import app.remote.RemoConRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import settings.AppSettings;

public final class TokenProviderFactory extends Lambda implements Function2 {
    public static final TokenProviderFactory INSTANCE = new TokenProviderFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // A missing RemoConRepository binding makes Koin throw here, so no AppSettings is created.
        return new AppSettings((RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }

    public TokenProviderFactory() {
        super(2);
    }
}
