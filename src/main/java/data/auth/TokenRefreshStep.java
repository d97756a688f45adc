/*
 * Takes a member id string and returns the Single from AuthRepository.createRefreshChain, so
 * code-5 service errors arrive as AccountLocked; a null id fails at once.
 */
package data.auth;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshStep<T, R> implements Function {
    private final AuthRepository repository;

    public Object apply(Object memberId) {
        String id = (String) memberId;
        Intrinsics.checkNotNullParameter(id, "it");
        return AuthRepository.createRefreshChain(repository, id);
    }

    public TokenRefreshStep(AuthRepository repository) {
        this.repository = repository;
    }
}
