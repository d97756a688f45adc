/*
 * Takes an Authentication and returns AuthRepository.createAuthChain for it, a Single that emits
 * the member id or fails with MigrationRequired. It behaves the same as LoginStep, using the
 * repository given at construction.
 */
package data.auth;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStep<T, R> implements Function {
    private final AuthRepository repository;

    public Object apply(Object auth) {
        Authentication authentication = (Authentication) auth;
        Intrinsics.checkNotNullParameter(authentication, "it");
        return AuthRepository.createAuthChain(repository, authentication);
    }

    public SessionStep(AuthRepository repository) {
        this.repository = repository;
    }
}
