/*
 * Starts the hosted login flow when invoked, and ignores its Unit argument. A web-auth builder is
 * made from the fragment's Auth0 account and given the scheme and scope from string resources plus
 * a fixed audience. It is then started on the fragment's activity, with the fragment's
 * authListener receiving the outcome.
 */
package app.extender.login;

import jp.co.norrinex.remotecontroller.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Auth0LoginAction extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final StartupFragment owner;

    public Auth0LoginAction(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Unit unit) {
        StartupFragment fragment = owner;
        com.auth0.android.Auth0 account = fragment.authConfig;
        // If the fragment has no account, the Kotlin uninitialized-property exception is thrown
        // instead of starting the flow, so authConfig must be assigned before this action can run.
        if (account != null) {
            com.auth0.android.provider.WebAuthProvider.Builder builder = new com.auth0.android.provider.WebAuthProvider.Builder(account);
            String scheme = fragment.getString(R.string.com_auth0_scheme);
            Intrinsics.checkNotNullExpressionValue(scheme, "getString(R.string.com_auth0_scheme)");
            builder.withScheme(scheme);
            String scope = fragment.getString(R.string.com_auth0_scope);
            Intrinsics.checkNotNullExpressionValue(scope, "getString(R.string.com_auth0_scope)");
            builder.withScope(scope);
            builder.withAudience("https://auth-api.example/auth0");
            builder.start(fragment.requireActivity(), fragment.authListener);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("account");
            throw null;
        }
    }

}
