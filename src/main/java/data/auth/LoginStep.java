package data.auth;

import io.reactivex.rxjava3.functions.Function;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;

import kotlin.jvm.internal.Intrinsics;

final class LoginStep implements Function {
    private final AuthRepository repository;

    /**
     * Starts the check chain for a freshly logged-in authentication. This does the same work as
     * SessionStep.
     */
    public Object apply(Object it) {
        Authentication auth = (Authentication) it;
        Intrinsics.checkNotNullParameter(auth, "it");
        return AuthRepository.createAuthChain(repository, auth);
    }

    LoginStep(AuthRepository repository) {
        this.repository = repository;
    }
}
