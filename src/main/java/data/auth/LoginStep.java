/*
 * Maps an Authentication to the Single from AuthRepository.createAuthChain, which emits the member
 * id or fails with MigrationRequired; the repository's access token is read when apply runs.
 */
package data.auth;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStep<T, R> implements Function {
    private final AuthRepository repository;

    public Object apply(Object it) {
        Authentication auth = (Authentication) it;
        Intrinsics.checkNotNullParameter(auth, "it");
        return AuthRepository.createAuthChain(repository, auth);
    }

    public LoginStep(AuthRepository repository) {
        this.repository = repository;
    }
}
