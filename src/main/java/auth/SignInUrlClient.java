package auth;

import android.content.Context;

import com.auth0.android.Auth0;
import com.auth0.android.request.DefaultClient;
import com.auth0.android.request.NetworkingClient;
import com.auth0.android.request.RequestOptions;
import com.auth0.android.request.ServerResponse;

import java.io.IOException;
import java.util.Collections;

import okhttp3.HttpUrl;

/**
 * Points the sign-in library's calls (token, keys) at another server when the system property
 * {@code remocon.auth.url} is set (e.g. "http://127.0.0.1:8080/"): its scheme, host and port replace
 * those of the sign-in service's URL, whose host goes along as X-Forwarded-Host. Unset, the calls go
 * out unchanged to the domain of the com_auth0_domain string resource.
 */
public final class SignInUrlClient implements NetworkingClient {
    public static final String PROPERTY = "remocon.auth.url";

    private final DefaultClient client = new DefaultClient(10, 10, Collections.emptyMap(), false);

    /** The app's account of the sign-in service (string resources), its calls made through this client. */
    public static Auth0 account(Context context) {
        Auth0 account = new Auth0(context);
        account.setNetworkingClient(new SignInUrlClient());
        return account;
    }

    @Override
    public ServerResponse load(String url, RequestOptions options) throws IOException {
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.isEmpty()) {
            return client.load(url, options);
        }
        HttpUrl original = HttpUrl.get(url);
        HttpUrl target = HttpUrl.get(setting);
        options.getHeaders().put("X-Forwarded-Host", original.host());
        return client.load(original.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString(), options);
    }
}
