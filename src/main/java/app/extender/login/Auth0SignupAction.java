/*
 * Starts the same hosted flow as the login action, but adds a screen_hint parameter with the value
 * signup so the hosted page opens on sign-up. The path runs from the fragment's Auth0 account to a
 * builder with scheme, scope and a fixed audience, then the extra parameters, then a start on the
 * fragment's activity with results going to authListener.
 */
package app.extender.login;

import java.util.Iterator;
import java.util.Map;

import jp.co.norrinex.remotecontroller.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Auth0SignupAction extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final StartupFragment owner;

    public Auth0SignupAction(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Unit unit) {
        final StartupFragment fragment = owner;
        com.auth0.android.Auth0 account = fragment.authConfig;
        if (account != null) {
            com.auth0.android.provider.WebAuthProvider.Builder builder = new com.auth0.android.provider.WebAuthProvider.Builder(account);
            String scheme = fragment.getString(R.string.com_auth0_scheme);
            Intrinsics.checkNotNullExpressionValue(scheme, "getString(R.string.com_auth0_scheme)");
            builder.withScheme(scheme);
            String scope = fragment.getString(R.string.com_auth0_scope);
            Intrinsics.checkNotNullExpressionValue(scope, "getString(R.string.com_auth0_scope)");
            builder.withScope(scope);
            builder.withAudience("https://auth-api.example/auth0");
            // The one-entry map is walked entry by entry, and each entry with a non-null value
            // goes to withParameters as a single-entry map with its value turned into a string.
            // With only screen_hint present, exactly one call is made, carrying signup.
            Map parameters = kotlin.collections.MapsKt.mapOf(new Pair<>("screen_hint", "signup"));
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            final Iterator entries = parameters.entrySet().iterator();
            // The outer loop never repeats: once the entries run out, it starts the flow and
            // returns.
            while (true) {
                String key;
                Object value;
                while (entries.hasNext()) {
                    Map.Entry elem = (Map.Entry) entries.next();
                    key = (String) elem.getKey();
                    value = elem.getValue();
                    if (value != null) {
                        builder.withParameters(java.util.Collections.singletonMap(key, value.toString()));
                    }
                }
                builder.start(fragment.requireActivity(), fragment.authListener);
                return Unit.INSTANCE;
            }
        } else {
            // A missing authConfig ends here with the uninitialized-property exception naming
            // account, and nothing is started.
            Intrinsics.throwUninitializedPropertyAccessException("account");
            throw null;
        }
    }
}
