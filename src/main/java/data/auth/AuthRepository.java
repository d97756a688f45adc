/*
 * Builds the RxJava Singles for signing in and for the migration check and request against the
 * remote API. login yields the Authentication and reports every failure as Unauthorized. The
 * static builders, called by this package's step classes, read accessToken when building and hand
 * it to their request factories, so it must be set first.
 */
package data.auth;

import app.remote.LoginCall;
import app.remote.LoginRequestFactory;
import app.remote.MigrateTcidCall;
import app.remote.MigrateTcidCheckCall;
import app.remote.MigrateTcidCheckRequestFactory;
import app.remote.MigrateTcidRequestFactory;
import app.remote.RemoConRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.Objects;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import auth.AuthManager;

/**
 * 認証 データ層
 */
public final class AuthRepository {
    private final RemoConRepository apiService;
    private final AuthManager authManager;
    /**
     * Starts empty; the builders reject only null, so an unset token goes out as an empty string.
     */
    public String accessToken;

    /**
     * Nothing runs until subscription: SingleFromCallable creates the check request then, the flat
     * map sends it, and MemberIdMapper turns the response into the member id or fails with
     * MigrationRequired.
     */
    public static final Single createAuthChain(AuthRepository repository, Authentication authentication) {
        RemoConRepository service = repository.apiService;
        String memberId = authentication.getMemberId();
        String token = repository.accessToken;
        Objects.requireNonNull(service);
        // A null member id, or a token field set to null, throws here at build time with the
        // value's name instead of failing the Single.
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(token, "accessToken");
        MigrateTcidCheckRequestFactory requestFactory = new MigrateTcidCheckRequestFactory<>(service, token, memberId);
        SingleFromCallable deferred = new SingleFromCallable<>(requestFactory);
        MigrateTcidCheckCall call = new MigrateTcidCheckCall<>(service);
        SingleFlatMap flatMapped = new SingleFlatMap<>(deferred, call);
        MemberIdMapper mapper = new MemberIdMapper(authentication);
        return new SingleMap<>(flatMapped, mapper);
    }

    /**
     * Same deferred shape as createAuthChain, but for the migration request; AuthErrorMapper then
     * rewrites a service error with code 5 as AccountLocked and passes other errors through.
     */
    public static final Single createRefreshChain(AuthRepository repository, String memberId) {
        RemoConRepository service = repository.apiService;
        String token = repository.accessToken;
        Objects.requireNonNull(service);
        Intrinsics.checkNotNullParameter(token, "accessToken");
        MigrateTcidRequestFactory requestFactory = new MigrateTcidRequestFactory<>(service, token, memberId);
        SingleFromCallable deferred = new SingleFromCallable<>(requestFactory);
        MigrateTcidCall call = new MigrateTcidCall<>(service);
        SingleFlatMap flatMapped = new SingleFlatMap<>(deferred, call);
        AuthErrorMapper errorMapper = AuthErrorMapper.INSTANCE;
        return new SingleResumeNext<>(flatMapped, errorMapper);
    }

    /**
     * A null id or password throws at once instead of failing the Single. The login call also
     * receives the credentials, and any error anywhere in the chain is replaced by Unauthorized.
     */
    public final Single<Authentication> login(String id, String password) {
        RemoConRepository service = this.apiService;
        Objects.requireNonNull(service);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(password, "password");
        return (new SingleFromCallable(new LoginRequestFactory(service, id, password))).flatMap(new LoginCall(service, id, password)).map((Function) AuthenticationExtractor.INSTANCE).onErrorResumeNext((Function) ErrorToAuthFailure.INSTANCE);
    }

    public AuthRepository(RemoConRepository apiService, AuthManager authManager) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.apiService = apiService;
        this.authManager = authManager;
        this.accessToken = "";
    }

    /**
     * Keeps only the first element of the login call's Pair.
     */
    private static final class AuthenticationExtractor implements Function {
        public static final AuthenticationExtractor INSTANCE = new AuthenticationExtractor();

        public final Object apply(Object it) {
            Pair pair = (Pair) it;
            Intrinsics.checkNotNullParameter(pair, "it");
            return (Authentication) pair.getFirst();
        }

        private AuthenticationExtractor() {
        }
    }

    /**
     * Ignores the incoming error and resumes with a failed Single holding the shared Unauthorized
     * instance.
     */
    private static final class ErrorToAuthFailure implements Function {
        public static final ErrorToAuthFailure INSTANCE = new ErrorToAuthFailure();

        public final Object apply(Object it) {
            Throwable error = (Throwable) it;
            Intrinsics.checkNotNullParameter(error, "it");
            return Single.error((Throwable) AuthException.Unauthorized.INSTANCE);
        }

        private ErrorToAuthFailure() {
        }
    }


}
