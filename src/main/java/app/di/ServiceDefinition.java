/*
 * Builds the AuthManager singleton from a RealmManager taken from the container and the Android
 * Context that Koin holds.
 */
package app.di;

import auth.AuthManager;

import db.realm.RealmManager;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceDefinition extends Lambda<AuthManager> implements Function2<Scope, ParametersHolder, AuthManager> {

    public static final ServiceDefinition instance = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public AuthManager invoke(@NotNull Scope $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppModuleInit registers no RealmManager definition, so the started container must
        // already hold one or this get fails.
        RealmManager realmManager = $receiver.get(Reflection.getOrCreateKotlinClass(RealmManager.class), null, null);
        // androidContext reads the Context supplied when Koin was started and throws if none was
        // supplied.
        return new AuthManager(realmManager, ModuleExtKt.androidContext($receiver));
    }


}
