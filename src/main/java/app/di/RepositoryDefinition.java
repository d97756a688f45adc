/*
 * Builds the RemoConRepository singleton from the API proxy and the auth manager, both fetched
 * from the container.
 */
package app.di;

import app.remote.RemoConRepository;

import auth.AuthManager;

import jp.co.norrinex.remotecontroller.api.RemoConAPI;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Repository
 */
public final class RepositoryDefinition extends Lambda<RemoConRepository> implements Function2<Scope, ParametersHolder, RemoConRepository> {

    public static final RepositoryDefinition instance = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public RemoConRepository invoke(@NotNull Scope $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get returns the cached singleton or builds it on first use, so the repository and
        // every other holder share one API proxy and one AuthManager.
        RemoConAPI api = $receiver.get(Reflection.getOrCreateKotlinClass(RemoConAPI.class), null, null);
        // Resolving AuthManager runs ServiceDefinition, which needs a RealmManager and an Android
        // context in the container.
        AuthManager authManager = $receiver.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null);
        return new RemoConRepository(api, authManager);
    }


}
