package app.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points the API calls at another server when the system property {@code remocon.api.url} is set
 * (e.g. "http://127.0.0.1:8080/"): its scheme, host and port replace those of every request URL,
 * path and query stay. This covers the base URL of RetrofitDefinition and the absolute gateway
 * URLs of RemoConAPI alike. Unset, requests go out unchanged to the URLs written in the code.
 */
public final class ApiUrlInterceptor implements Interceptor {
    public static final String PROPERTY = "remocon.api.url";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(setting);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
