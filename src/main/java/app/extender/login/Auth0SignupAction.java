package app.extender.login;

import java.util.Iterator;
import java.util.Map;

import jp.co.norrinex.remotecontroller.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same request as Auth0LoginAction, plus screen_hint=signup. Keep the two in step when changing
 * scheme, scope or audience.
 */
public final class Auth0SignupAction extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final StartupFragment owner;

    public Auth0SignupAction(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Unit unit) {
        final StartupFragment fragment = owner;
        l1.b_2 account = fragment.authConfig;
        if (account != null) {
            q1.m_2.a_2 builder = new q1.m_2.a_2(account);
            String scheme = fragment.getString(R.string.com_auth0_scheme);
            Intrinsics.checkNotNullExpressionValue(scheme, "getString(R.string.com_auth0_scheme)");
            builder.b(scheme);
            String scope = fragment.getString(R.string.com_auth0_scope);
            Intrinsics.checkNotNullExpressionValue(scope, "getString(R.string.com_auth0_scope)");
            builder.a.put("scope", scope);
            builder.a.put("audience", "https://auth-api.example/auth0");
            Map parameters = kotlin.collections.MapsKt.mapOf(new Pair<>("screen_hint", "signup"));
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // Entries with null values are skipped; the rest are added as strings. The outer loop
            // runs exactly once: the inner loop drains the entries, then the method returns.
            final Iterator entries = parameters.entrySet().iterator();
            while (true) {
                String key;
                Object value;
                while (entries.hasNext()) {
                    Map.Entry elem = (Map.Entry) entries.next();
                    key = (String) elem.getKey();
                    value = elem.getValue();
                    if (value != null) {
                        builder.a.put(key, value.toString());
                    }
                }
                builder.a(fragment.requireActivity(), fragment.authListener);
                return Unit.INSTANCE;
            }
        } else {
            // Reached when authConfig has not been set.
            Intrinsics.throwUninitializedPropertyAccessException("account");
            throw null;
        }
    }
}
