package auth;

/**
 * Where the sign-in stands (AuthManager.state). The start screens choose by it: with stored
 * credentials (Active, Pending) the app logs in to the API at once (app.login.LoginFragment),
 * otherwise the start-up screen offers sign-in and sign-up (app.extender.login.StartupFragment).
 */
public abstract class AuthState {

    private AuthState() {
    }

    /** No credentials are stored: the user has to sign in. */
    public static final class Unauthenticated extends AuthState {
        public static final Unauthenticated INSTANCE = new Unauthenticated();

        private Unauthenticated() {
        }
    }

    /**
     * Credentials are stored (by an earlier run, or KeyIssued in this one): a new start of the
     * screens logs in to the API again.
     */
    public static class Active extends AuthState {
        public static final Active INSTANCE = new Active();

        private Active() {
        }
    }

    /** Credentials were just stored (clearSession); the login to the API comes next. */
    public static final class Pending extends AuthState {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    /** The login to the API completed: the unique key is issued and the API can be used. */
    public static final class KeyIssued extends Active {
        public static final KeyIssued INSTANCE = new KeyIssued();

        private KeyIssued() {
        }
    }

    /** The stored credentials could not be read or renewed any more: the user must sign in again. */
    public static final class SessionExpired extends AuthState {
        public static final SessionExpired INSTANCE = new SessionExpired();

        private SessionExpired() {
        }
    }
}
