package auth;

import android.content.Context;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;

import app.remote.ApiError;
import db.realm.RealmManager;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.realm.Realm;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.UniqueKey;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-in session: the credentials of the sign-in service (kept by Auth0's credentials manager
 * in shared preferences), the unique key that the API issued to this app (kept in Realm) and the
 * state of the two. Every API request takes its bearer token from credentials() and its unique key
 * from getUniqueKey(). One instance for the app (ServiceDefinition).
 */
public final class AuthManager {

    /** Stores, reads (renewing when expired) and clears the credentials. */
    public final CredentialsManager credentialsStorage;
    /** The same manager, under the name the select-migration screen reads. */
    public final CredentialsManager credentialsManager;
    public AuthState state;
    /** The ID token of the credentials last read through credentials(); null after a sign-out. */
    public String idToken;
    private String uniqueKey;

    /**
     * Reads what an earlier run stored: with credentials the state is Active, otherwise
     * Unauthenticated. realmManager has set up Realm, where the unique key is kept. The account of
     * the sign-in service comes from the com_auth0_client_id and com_auth0_domain string resources.
     */
    public AuthManager(RealmManager realmManager, Context context) {
        Intrinsics.checkNotNullParameter(realmManager, "realmManager");
        Intrinsics.checkNotNullParameter(context, "context");
        this.credentialsStorage = new CredentialsManager(new AuthenticationAPIClient(SignInUrlClient.account(context)), new SharedPreferencesStorage(context));
        this.credentialsManager = credentialsStorage;
        Realm realm = Realm.getDefaultInstance();
        try {
            UniqueKey stored = realm.where(UniqueKey.class).findFirst();
            this.uniqueKey = stored != null ? stored.getUniqueKey() : "";
        } finally {
            realm.close();
        }
        this.state = credentialsStorage.hasValidCredentials() ? AuthState.Active.INSTANCE : AuthState.Unauthenticated.INSTANCE;
    }

    /**
     * The stored credentials, renewed by the credentials manager when they have expired. When they
     * cannot be had the state becomes SessionExpired and the Single fails with an
     * UnauthorizationError, which the screens answer with the invalid-credentials dialog.
     */
    public final Single<Credentials> credentials() {
        return Single.create(new SingleOnSubscribe<Credentials>() {
            @Override
            public void subscribe(final SingleEmitter<Credentials> emitter) {
                credentialsStorage.getCredentials(new Callback<Credentials, CredentialsManagerException>() {
                    @Override
                    public void onSuccess(Credentials result) {
                        idToken = result.getIdToken();
                        emitter.onSuccess(result);
                    }

                    @Override
                    public void onFailure(CredentialsManagerException error) {
                        state = AuthState.SessionExpired.INSTANCE;
                        emitter.onError(new ApiError.UnauthorizationError(error));
                    }
                });
            }
        });
    }

    /** Same as credentials(). */
    public final Single<Credentials> authorize() {
        return credentials();
    }

    /** Same as credentials(). */
    public final Single<Credentials> appId() {
        return credentials();
    }

    /** Same as credentials(). */
    public final Single<Credentials> getToken() {
        return credentials();
    }

    /** The unique key the API issued (v1/unique-key), or "" before one is issued. */
    public final String getUniqueKey() {
        return uniqueKey;
    }

    /** Same as getUniqueKey(). */
    public final String uniqueKey() {
        return getUniqueKey();
    }

    /** Same as getUniqueKey(): the key that the requests send as unique_key. */
    public final String getCName() {
        return getUniqueKey();
    }

    /** Keeps the key that the API issued, replacing any earlier one (LoginService). */
    public final void setUniqueKey(final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    r.where(UniqueKey.class).findAll().deleteAllFromRealm();
                    r.insert(new UniqueKey(key));
                }
            });
        } finally {
            realm.close();
        }
        this.uniqueKey = key;
    }

    /** Whether the account of the former login (Katene id and password) is stored on this device. */
    public final boolean isLoggedIn() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Authentication.class).findFirst() != null;
        } finally {
            realm.close();
        }
    }

    /**
     * New credentials were just stored: the API session must be set up again with them (state
     * Pending until LoginService.login completes). The unique key stays.
     */
    public final void clearSession() {
        this.idToken = null;
        this.state = AuthState.Pending.INSTANCE;
    }

    /** Same as clearSession(). */
    public final void refresh() {
        clearSession();
    }

    /**
     * Signs out: the stored credentials are removed and the state becomes Unauthenticated. The
     * unique key stays, so that signing in again reaches the same data.
     */
    public final void clear() {
        credentialsStorage.clearCredentials();
        this.idToken = null;
        this.state = AuthState.Unauthenticated.INSTANCE;
    }
}
