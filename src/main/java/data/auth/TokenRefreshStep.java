package data.auth;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TokenRefreshStep implements Function {
    private final AuthRepository repository;

    /**
     * Runs the migration chain for the member id produced by the check chain.
     */
    public Object apply(Object memberId) {
        String id = (String) memberId;
        Intrinsics.checkNotNullParameter(id, "it");
        return AuthRepository.createRefreshChain(repository, id);
    }

    TokenRefreshStep(AuthRepository repository) {
        this.repository = repository;
    }
}
