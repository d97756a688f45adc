/*
 * Same mapping as TokenRefreshStep: a member id becomes the migration-request Single from
 * createRefreshChain, built with the repository's access token when apply runs.
 */
package data.auth;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRenewStep<T, R> implements Function {
    private final AuthRepository repository;

    public Object apply(Object memberId) {
        String id = (String) memberId;
        Intrinsics.checkNotNullParameter(id, "it");
        return AuthRepository.createRefreshChain(repository, id);
    }

    public TokenRenewStep(AuthRepository repository) {
        this.repository = repository;
    }
}
