package data.auth;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TokenRenewStep implements Function {
    private final AuthRepository repository;

    /**
     * Same as TokenRefreshStep: takes a member id and returns the migration chain Single.
     */
    public Object apply(Object memberId) {
        String id = (String) memberId;
        Intrinsics.checkNotNullParameter(id, "it");
        return AuthRepository.createRefreshChain(repository, id);
    }

    TokenRenewStep(AuthRepository repository) {
        this.repository = repository;
    }
}
