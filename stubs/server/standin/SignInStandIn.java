// Stand-in for the sign-in service that the app's sign-in library (Auth0 Android) talks to, written
// from what the app and that library do: a web login page (authorize), the code exchange (PKCE) and
// the signing keys. Not the real service: it runs on the API stand-in's loopback server, keeps its
// users in the API stand-in's state ("sign_in_users": email, password, sub) and makes the API
// stand-in accept every access token it issues, for the user it was issued to.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * POST /authorize (the login page's form) with email and password signs
 * in, or signs up where the query has screen_hint=signup, and redirects to redirect_uri with a code
 * and the state. POST /oauth/token exchanges the code (checked against the PKCE challenge, the
 * client and the redirect) for an access token and an RS256 ID token whose issuer is
 * https://&lt;X-Forwarded-Host or Host&gt;/. GET /.well-known/jwks.json serves the public key.
 */
public final class SignInStandIn {
    /**
     * Both the access token and the ID token get this fixed 24-hour lifetime here, whereas Auth0
     * takes their lifetimes from the API and application settings.
     */
    private static final long LIFETIME_SECONDS = 86400;

    private final ApiStandIn api;
    private final KeyPair keys;
    private final String keyId = "standin-" + UUID.randomUUID().toString().substring(0, 8);
    /**
     * Codes stay in this map until exchanged, with no expiry time, unlike Auth0, whose
     * authorization codes also lapse after a short time.
     */
    private final Map<String, Map<String, String>> codes = new HashMap<>();

    private SignInStandIn(ApiStandIn api) throws IOException {
        this.api = api;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            this.keys = g.generateKeyPair();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Serves the sign-in paths on the API stand-in's server. */
    static void register(HttpServer server, ApiStandIn api) throws IOException {
        SignInStandIn s = new SignInStandIn(api);
        server.createContext("/authorize", s::authorize);
        server.createContext("/oauth/token", s::token);
        server.createContext("/.well-known/jwks.json", s::jwks);
    }

    private void authorize(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        Map<String, String> f = form(new String(ApiStandIn.readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        String email = f.getOrDefault("email", "").trim();
        String password = f.getOrDefault("password", "");
        String sub = null;
        synchronized (api.state()) {
            List<Object> users = users();
            for (Object o : users) {
                Map<?, ?> u = (Map<?, ?>) o;
                if (email.equalsIgnoreCase(String.valueOf(u.get("email")))) {
                    // Signing up with an email that already exists gives an empty sub and so the
                    // bare 401 page, where Auth0 shows a message that the user exists.
                    sub = password.equals(u.get("password")) && !"signup".equals(q.get("screen_hint")) ? String.valueOf(u.get("sub")) : "";
                }
            }
            if (sub == null && "signup".equals(q.get("screen_hint")) && !email.isEmpty() && !password.isEmpty()) {
                sub = "standin|" + UUID.randomUUID();
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("email", email);
                u.put("password", password);
                u.put("sub", sub);
                users.add(u);
            }
        }
        if (sub == null || sub.isEmpty() || q.get("redirect_uri") == null) {
            send(ex, 401, "text/html", "<html><body>Wrong email or password.</body></html>");
            return;
        }
        String code = UUID.randomUUID().toString();
        Map<String, String> grant = new HashMap<>(q);
        grant.put("sub", sub);
        grant.put("email", email);
        synchronized (codes) {
            codes.put(code, grant);
        }
        String location = q.get("redirect_uri") + "?code=" + code
                + (q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), "UTF-8") : "");
        ex.getResponseHeaders().set("Location", location);
        send(ex, 302, "text/html", "<html><body>Signed in.</body></html>");
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, Object> body;
        try {
            @SuppressWarnings("unchecked")
            Map<String, Object> parsed = (Map<String, Object>) Json.parse(new String(ApiStandIn.readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            body = parsed;
        } catch (RuntimeException e) {
            error(ex, 400, "invalid_request", "the body is not a JSON object");
            return;
        }
        Map<String, String> grant;
        synchronized (codes) {
            grant = codes.remove(String.valueOf(body.get("code")));
        }
        if (!"authorization_code".equals(body.get("grant_type")) || grant == null) {
            error(ex, 403, "invalid_grant", "Invalid authorization code");
            return;
        }
        if (!String.valueOf(body.get("client_id")).equals(grant.get("client_id"))
                || !String.valueOf(body.get("redirect_uri")).equals(grant.get("redirect_uri"))
                || !challenge(String.valueOf(body.get("code_verifier"))).equals(grant.get("code_challenge"))) {
            error(ex, 403, "invalid_grant", "The code was issued to another client, redirect or verifier");
            return;
        }
        String host = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
        if (host == null) host = ex.getRequestHeaders().getFirst("Host");
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", "https://" + host + "/");
        claims.put("sub", grant.get("sub"));
        claims.put("aud", grant.get("client_id"));
        claims.put("iat", now);
        claims.put("exp", now + LIFETIME_SECONDS);
        claims.put("email", grant.get("email"));
        if (grant.get("nonce") != null) claims.put("nonce", grant.get("nonce"));
        String accessToken = "at-" + UUID.randomUUID();
        api.acceptToken(accessToken, grant.get("sub"));
        // No refresh_token is ever returned, even where the scope holds offline_access, for which
        // Auth0 can issue one.
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", accessToken);
        out.put("id_token", jwt(claims));
        out.put("token_type", "Bearer");
        out.put("expires_in", LIFETIME_SECONDS);
        out.put("scope", grant.get("scope"));
        send(ex, 200, "application/json", Json.write(out));
    }

    private void jwks(HttpExchange ex) throws IOException {
        // The key pair is made anew for each instance, so ID tokens signed before a restart no
        // longer verify against this set, whereas Auth0's tenant keys persist until rotated.
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("kty", "RSA");
        key.put("use", "sig");
        key.put("alg", "RS256");
        key.put("kid", keyId);
        key.put("n", b64(unsigned(pub.getModulus().toByteArray())));
        key.put("e", b64(unsigned(pub.getPublicExponent().toByteArray())));
        List<Object> list = new ArrayList<>();
        list.add(key);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("keys", list);
        send(ex, 200, "application/json", Json.write(out));
    }

    private String jwt(Map<String, Object> claims) throws IOException {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("alg", "RS256");
        header.put("typ", "JWT");
        header.put("kid", keyId);
        String signed = b64(Json.write(header).getBytes(StandardCharsets.UTF_8)) + "." + b64(Json.write(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(keys.getPrivate());
            s.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + b64(s.sign());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The PKCE S256 challenge of a verifier. */
    private static String challenge(String verifier) throws IOException {
        try {
            return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static byte[] unsigned(byte[] b) {
        return b.length > 1 && b[0] == 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    @SuppressWarnings("unchecked")
    private List<Object> users() {
        Object u = api.state().get("sign_in_users");
        if (!(u instanceof List)) api.state().put("sign_in_users", u = new ArrayList<>());
        return (List<Object>) u;
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            out.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static void error(HttpExchange ex, int status, String error, String description) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("error", error);
        out.put("error_description", description);
        send(ex, status, "application/json", Json.write(out));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
