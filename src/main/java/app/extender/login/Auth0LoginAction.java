package app.extender.login;

import jp.co.norrinex.remotecontroller.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the login request. authConfig must be set first; otherwise this throws
 * UninitializedPropertyAccessException naming "account".
 */
public final class Auth0LoginAction extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final StartupFragment owner;

    public Auth0LoginAction(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Unit unit) {
        StartupFragment fragment = owner;
        l1.b_2 account = fragment.authConfig;
        if (account != null) {
            q1.m_2.a_2 builder = new q1.m_2.a_2(account);
            // Scheme and scope come from string resources, while the audience is a fixed URL.
            // requireActivity() throws if the fragment is detached.
            String scheme = fragment.getString(R.string.com_auth0_scheme);
            Intrinsics.checkNotNullExpressionValue(scheme, "getString(R.string.com_auth0_scheme)");
            builder.b(scheme);
            String scope = fragment.getString(R.string.com_auth0_scope);
            Intrinsics.checkNotNullExpressionValue(scope, "getString(R.string.com_auth0_scope)");
            builder.a.put("scope", scope);
            builder.a.put("audience", "https://auth-api.example/auth0");
            builder.a(fragment.requireActivity(), fragment.authListener);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("account");
            throw null;
        }
    }

}
