/*
 * Authentication failures as singleton Throwables: each subtype has a private constructor and one
 * shared INSTANCE. The base extends Throwable rather than RuntimeException, so these are checked
 * and must be thrown indirectly from methods that do not declare them.
 */
package data.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 認証関連エラー
 */
public abstract class AuthException extends Throwable {

    // サービスエラーコード5
    public static final class AccountLocked extends AuthException {
        /**
         * A Throwable records its stack trace when created, so this shared instance carries the
         * trace of its creation, not of where it is thrown.
         */
        public static final AccountLocked INSTANCE = new AccountLocked();
        private AccountLocked() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class MigrationRequired extends AuthException {
        public static final MigrationRequired INSTANCE = new MigrationRequired();
        private MigrationRequired() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Unauthorized extends AuthException {
        public static final Unauthorized INSTANCE = new Unauthorized();
        private Unauthorized() {
            super((DefaultConstructorMarker) null);
        }

    }

    private AuthException() {
    }

    public AuthException(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
