/*
 * Builds a RealmManager from the Android Application registered with Koin and an
 * EncryptionKeyStore looked up in the same scope.
 */
package app.di;

import app.security.EncryptionKeyStore;
import db.realm.RealmManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class AuthClientFactory extends Lambda implements Function2 {
    public static final AuthClientFactory INSTANCE = new AuthClientFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // androidApplication requires Koin to have been started with an Android context; the key
        // store lookup runs only after it succeeds.
        return new RealmManager(ModuleExtKt.androidApplication(scope), (EncryptionKeyStore) scope.get(Reflection.getOrCreateKotlinClass(EncryptionKeyStore.class), null, null));
    }

    public AuthClientFactory() {
        super(2);
    }
}
