// Stand-in for the app's cloud API (the server that commands the IR hubs), written from the app's
// calls: N/api/RemoConAPI.kt, its request classes, the Kotshi/JSON adapters and
// adapter/ResponseCheckerKt. Not the real service: it runs on loopback, keeps its state in memory
// (loaded from a state file, stubs/server/state.json by default) and answers every call from it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Every response carries the envelope {"result", "error_info", ...payload}. Calls that the app sends
 * with "Authorization: Bearer &lt;token&gt;" get HTTP 401 unless the token is accepted (listed in the
 * state's "tokens" or accepted through {@link #acceptToken}) and not dropped. The three gateway
 * calls (interactivesearch/prepare, /step, emitir) are served under the same paths, with or without
 * a prefix such as "/production": anything before "/api/" in the path is ignored.
 */
public final class ApiStandIn {

    // error codes of this stand-in (error_info.error_code)
    public static final int E_UNKNOWN_KEY = 1;
    public static final int E_UNKNOWN_PLACE = 2;
    public static final int E_BAD_REQUEST = 3;
    public static final int E_LOGIN_FAILED = 4;
    public static final int E_NOT_FOUND = 5;
    public static final int E_ALREADY_MIGRATED = 11;
    public static final int E_NOT_REGISTERED = 12;
    public static final int E_AI_NOT_TRAINED = 14;
    public static final int E_ACCESSORY_IN_USE = 15;

    /**
     * The error code sent when the request's version is stale: one from the code list that the
     * app's call passes to checkError (so it becomes a SyncError there); calls that pass no list
     * get 6 (a ServiceError in the app).
     */
    private static final Map<String, Integer> SYNC_CODE = new HashMap<>();
    static {
        SYNC_CODE.put("v2/update/place", 6);
        SYNC_CODE.put("v2/update/terminal", 6);
        SYNC_CODE.put("v2/update/ai-training", 8);
        SYNC_CODE.put("v2/update/ai-controlled", 8);
        SYNC_CODE.put("v2/delete/ai-training", 7);
        SYNC_CODE.put("v2/update/learning-ir", 9);
        SYNC_CODE.put("v3/scene", 7);
        SYNC_CODE.put("v3/scene-cancel", 7);
        SYNC_CODE.put("v2/update/device", 7);
    }
    private static final int DEFAULT_SYNC_CODE = 6;

    /** Calls sent without Authorization (RemoConAPI.kt). */
    private static final Set<String> NO_AUTH = new HashSet<>(Arrays.asList(
            "v1/unique-key", "v1/update-check", "v2/login"));

    private static final Set<String> PLACE_KEYS = new HashSet<>(Arrays.asList(
            "place_id", "place_name", "sort_order", "accessory_id", "device", "scenes", "timers",
            "batch_operations", "schedules", "good_sleeps"));

    private final HttpServer server;
    private final Map<String, Object> state;
    private final List<Map<String, Object>> emitted = new ArrayList<>();
    private final Map<String, Map<String, Object>> conversations = new HashMap<>();
    private long emitSeq = 0;
    /** The sign-in user of the call being answered (its token's), or null. */
    private String requestSub;

    private ApiStandIn(HttpServer server, Map<String, Object> state) {
        this.server = server;
        this.state = state;
    }

    // ------------------------------------------------------------------ steering API

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port); stateFile null = stubs/server/state.json if present, else an empty state. */
    @SuppressWarnings("unchecked")
    public static ApiStandIn start(int port, Path stateFile) throws IOException {
        Path file = stateFile;
        if (file == null) {
            Path def = Paths.get("stubs/server/state.json");
            if (Files.exists(def)) file = def;
        }
        Map<String, Object> st = file == null ? new LinkedHashMap<>()
                : (Map<String, Object>) Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        fillDefaults(st);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiStandIn s = new ApiStandIn(server, st);
        for (Object a : list(st, "accounts"))
            for (Object p : list(asMap(a), "places")) s.fillKeys(asMap(p));
        server.createContext("/", s::handle);
        SignInStandIn.register(server, s);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-standin");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:18080/" (the Retrofit base URL; the gateway calls live under it too). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The app version that update-check compares against (must_update = app_version &lt; this). */
    public void setCurrentVersion(String version) {
        synchronized (state) {
            state.put("current_version", version);
        }
    }

    public void acceptToken(String token) {
        synchronized (state) {
            List<Object> tokens = list(state, "tokens");
            if (!tokens.contains(token)) tokens.add(token);
            list(state, "dropped_tokens").remove(token);
        }
    }

    /**
     * Accepts a token issued to a user of the sign-in service (SignInStandIn): calls with it reach
     * the account that the user is linked to (by v1/update/tcid-login, or "tcid_sub" in the state
     * file) whatever unique_key they send; before that, the unique_key's account.
     */
    public void acceptToken(String token, String sub) {
        synchronized (state) {
            acceptToken(token);
            if (!(state.get("token_users") instanceof Map)) state.put("token_users", new LinkedHashMap<String, Object>());
            asMap(state.get("token_users")).put(token, sub);
        }
    }

    /** After this, calls with the token get HTTP 401 (session expiry). */
    public void dropToken(String token) {
        synchronized (state) {
            list(state, "tokens").remove(token);
            List<Object> dropped = list(state, "dropped_tokens");
            if (!dropped.contains(token)) dropped.add(token);
        }
    }

    /**
     * The log of what was emitted, oldest first: one map per command with "seq", "kind" ("emit",
     * "emitir", "scene"), "unique_key", "place_id" and, by kind, "device_id", "key_id", "st_power",
     * "st_mode", "st_temp", "st_fan", "st_swing", "code_num_x", "code_num", "ir_data",
     * "scene_type", "index". A copy.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> emitted() {
        synchronized (state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : emitted) out.add((Map<String, Object>) Json.copy(m));
            return out;
        }
    }

    /** The live state (same shape as state.json). Synchronize on it when changing it from a test. */
    public Map<String, Object> state() {
        return state;
    }

    /** java standin.ApiStandIn [--port 18080] [--state file.json] */
    public static void main(String[] args) throws Exception {
        int port = 18080;
        Path stateFile = null;
        for (int k = 0; k < args.length; k++) {
            if ("--port".equals(args[k]) && k + 1 < args.length) port = Integer.parseInt(args[++k]);
            else if ("--state".equals(args[k]) && k + 1 < args.length) stateFile = Paths.get(args[++k]);
            else {
                System.err.println("usage: java standin.ApiStandIn [--port N] [--state file.json]");
                System.exit(2);
            }
        }
        ApiStandIn s = start(port, stateFile);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    private static final class Reply {
        int status = 200;
        final Map<String, Object> body = new LinkedHashMap<>();

        Reply() {
            body.put("result", true);
            body.put("error_info", null);
        }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply = new Reply();
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (path.startsWith("/standin/images/") && "GET".equals(ex.getRequestMethod())) {
                image(ex);
                return;
            }
            if ("/standin/control".equals(path)) {
                control(text.isEmpty() ? new LinkedHashMap<>() : asMap(Json.parse(text)), reply);
            } else {
                int at = path.indexOf("/api/");
                String call = at < 0 ? null : path.substring(at + 5);
                if (call == null || !"POST".equals(ex.getRequestMethod())) {
                    reply.status = 404;
                    fail(reply, E_NOT_FOUND, "no such call: " + ex.getRequestMethod() + " " + path);
                } else {
                    Map<String, Object> req;
                    try {
                        req = text.isEmpty() ? new LinkedHashMap<>() : asMap(Json.parse(text));
                    } catch (RuntimeException e) {
                        throw new Fail(E_BAD_REQUEST, "body is not a JSON object: " + e.getMessage());
                    }
                    synchronized (state) {
                        if (!NO_AUTH.contains(call) && !authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
                            reply.status = 401;
                            fail(reply, 401, "invalid access token");
                        } else {
                            try {
                                String auth = ex.getRequestHeaders().getFirst("Authorization");
                                Object users = state.get("token_users");
                                requestSub = auth == null || !(users instanceof Map) ? null : (String) ((Map<?, ?>) users).get(auth.substring(7).trim());
                                dispatch(call, req, reply);
                            } catch (Fail f) {
                                failDefaults(call, reply);
                                fail(reply, f.code, f.getMessage());
                            }
                        }
                    }
                }
            }
        } catch (Fail f) {
            fail(reply, f.code, f.getMessage());
        } catch (RuntimeException e) {
            reply.status = 500;
            fail(reply, 500, String.valueOf(e));
        }
        byte[] out = Json.write(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The notices; an image_url that is a path (no scheme) is served by this stand-in and is sent as its full URL. */
    private void notices(Reply r) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(state, "notices")) {
            Map<String, Object> n = asMap(Json.copy(o));
            Object url = n.get("image_url");
            if (url instanceof String && !((String) url).contains("://")) n.put("image_url", baseUrl() + url);
            out.add(n);
        }
        r.body.put("notices", out);
    }

    /** A notice image: a plain placeholder PNG, one solid shape (a circle on a light square) in a colour taken from the name. */
    private static void image(HttpExchange ex) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xE3F2FD));
        g.fillRect(0, 0, 160, 90);
        g.setColor(new java.awt.Color(0x1565C0 ^ (ex.getRequestURI().getPath().hashCode() & 0x3F3F3F)));
        g.fillOval(50, 15, 60, 60);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void fail(Reply r, int code, String message) {
        r.body.put("result", false);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("error_code", code);
        info.put("error_message", message == null ? "" : message);
        info.put("access_url", "");
        r.body.put("error_info", info);
    }

    /** Non-null payload fields of the app's response classes, so that a failed reply still parses. */
    private static void failDefaults(String call, Reply r) {
        switch (call) {
            case "v1/update-check": r.body.put("must_update", false); break;
            case "v2/air-condition": r.body.put("temperature", ""); r.body.put("humidity", ""); break;
            case "v2/prediction":
                r.body.put("electric_rate_normal", "");
                r.body.put("electric_rate_always_on", "");
                r.body.put("electric_rate", "");
                break;
            case "v2/accessory-status": case "v1/tcid-status": r.body.put("is_used", false); break;
            case "v1/migrate-tcid": r.body.put("count", 0); break;
            case "v1/migrate-tcid-check": r.body.put("is_migrated", false); break;
            default:
        }
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Bearer ")) return false;
        String token = header.substring(7).trim();
        return list(state, "tokens").contains(token) && !list(state, "dropped_tokens").contains(token);
    }

    private void control(Map<String, Object> req, Reply reply) {
        if (req.containsKey("current_version")) setCurrentVersion(String.valueOf(req.get("current_version")));
        if (req.containsKey("accept_token")) acceptToken(String.valueOf(req.get("accept_token")));
        if (req.containsKey("drop_token")) dropToken(String.valueOf(req.get("drop_token")));
        synchronized (state) {
            reply.body.put("current_version", state.get("current_version"));
            reply.body.put("tokens", Json.copy(state.get("tokens")));
            reply.body.put("dropped_tokens", Json.copy(state.get("dropped_tokens")));
        }
    }

    // ------------------------------------------------------------------ calls

    private void dispatch(String call, Map<String, Object> q, Reply r) {
        switch (call) {
            case "v1/unique-key": uniqueKey(r); return;
            case "v1/update-check": updateCheck(q, r); return;
            case "v2/login": login(q, r); return;
            default:
        }
        Map<String, Object> acc = account(q);
        switch (call) {
            case "v1/tcid-status": r.body.put("is_used", bool(acc.get("tcid_used"))); return;
            case "v1/update/tcid-login":
                acc.put("tcid_used", true);
                if (requestSub != null && acc.get("tcid_sub") == null) acc.put("tcid_sub", requestSub);
                return;
            case "v1/migrate-tcid-check": migrateCheck(q, r); return;
            case "v1/migrate-tcid": migrate(acc, q, r); return;
            case "v2/remocon/certification": certification(q, r); return;
            case "v3/settings": settings(acc, r); return;
            case "v2/update/terminal": updateTerminal(acc, q); return;
            case "v2/update/place": updatePlace(acc, q); return;
            case "v2/delete/place": deletePlace(acc, q); return;
            case "v2/accessory-status": r.body.put("is_used", accessoryUsed(str(q, "accessory_id"))); return;
            case "v2/delete/accessory-status": accessory(str(q, "accessory_id")).put("is_used", false); return;
            case "v2/notices": notices(r); return;
            case "v2/push/register-devicetoken": registerToken(acc, q); return;
            case "v2/brands": brands(q, r); return;
            case "v2/models": models(q, r); return;
            default:
        }
        Map<String, Object> place = place(acc, q);
        switch (call) {
            case "v2/air-condition": airCondition(place, r); return;
            case "v2/prediction": prediction(place, q, r); return;
            case "v2/ai-settings": aiSettings(place, q, r); return;
            case "v2/remocon-settings": remoconSetting(place, q, r); return;
            case "v3/remocon/emit": emit(acc, place, q); return;
            case "v3/remocon/emitir": emitIr(acc, place, q); return;
            case "v3/remocon/interactivesearch/prepare": prepareSearch(acc, place, q, r); return;
            case "v3/remocon/interactivesearch/step": stepSearch(acc, place, q, r); return;
            default:
        }
        // versioned updates: a stale version is refused, a good one is bumped after the change
        if (!isVersioned(call)) throw new Fail(E_NOT_FOUND, "no such call: " + call);
        checkVersion(call, acc, q);
        switch (call) {
            case "v2/update/schedule": upsert(place, "schedules", map(q, "schedule_info")); break;
            case "v2/update/batch-operation": upsert(place, "batch_operations", map(q, "batch_operation_info")); break;
            case "v2/update/good-sleep": upsert(place, "good_sleeps", map(q, "good_sleep_info")); break;
            case "v2/update/ai-training": aiTraining(place, q); break;
            case "v2/update/ai-controlled": aiControlled(place, q); break;
            case "v2/delete/ai-training": aiDelete(place, q); break;
            case "v2/update/learning-ir": learned(place).put(num(q, "device_id") + ":" + num(q, "key_id"), str(q, "ir_data")); break;
            case "v2/delete/learning-ir":
                if (learned(place).remove(num(q, "device_id") + ":" + num(q, "key_id")) == null)
                    throw new Fail(E_NOT_FOUND, "no learned signal for that key");
                break;
            case "v3/scene": scene(acc, place, q, true); break;
            case "v3/scene-cancel": scene(acc, place, q, false); break;
            case "v2/delete/scene": deleteScene(place, q); break;
            case "v2/update/device": updateDevice(place, q); break;
            default: throw new Fail(E_NOT_FOUND, "no such call: " + call);
        }
        if (call.endsWith("/ai-training") || call.endsWith("/ai-controlled")) System.err.println(call + " " + str(q, "st_mode") + ": " + aiFor(place, str(q, "st_mode")));
        bump(acc);
    }

    private static boolean isVersioned(String call) {
        return call.startsWith("v2/update/") || call.startsWith("v2/delete/") || call.equals("v3/scene") || call.equals("v3/scene-cancel");
    }

    private void checkVersion(String call, Map<String, Object> acc, Map<String, Object> q) {
        if (!(q.get("version") instanceof Number)) throw new Fail(E_BAD_REQUEST, "version is missing");
        long sent = ((Number) q.get("version")).longValue();
        long have = ((Number) acc.get("version")).longValue();
        if (sent != have) {
            throw new Fail(SYNC_CODE.getOrDefault(call, DEFAULT_SYNC_CODE),
                    "settings changed elsewhere (version " + sent + ", current " + have + "): fetch them again");
        }
    }

    private static void bump(Map<String, Object> acc) {
        acc.put("version", ((Number) acc.get("version")).longValue() + 1);
    }

    private void uniqueKey(Reply r) {
        String key = "uk-" + UUID.randomUUID();
        Map<String, Object> acc = newAccount(key);
        list(state, "accounts").add(acc);
        r.body.put("unique_key", key);
    }

    private static Map<String, Object> newAccount(String key) {
        Map<String, Object> acc = new LinkedHashMap<>();
        acc.put("unique_key", key);
        acc.put("version", 1L);
        acc.put("tcid_used", false);
        acc.put("migrated_member_id", null);
        Map<String, Object> ti = new LinkedHashMap<>();
        ti.put("time_to_go_out", 2L);
        ti.put("katene_link_id", null);
        acc.put("terminal_info", ti);
        acc.put("places", new ArrayList<>());
        return acc;
    }

    private void updateCheck(Map<String, Object> q, Reply r) {
        String app = str(q, "app_version");
        r.body.put("must_update", compareVersions(app, String.valueOf(state.get("current_version"))) < 0);
    }

    /** Compares dotted versions part by part, numerically ("1.10" &gt; "1.9"; missing parts are 0). */
    public static int compareVersions(String a, String b) {
        String[] x = a.trim().split("[.]");
        String[] y = b.trim().split("[.]");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            long p = k < x.length ? leadingNumber(x[k]) : 0;
            long o = k < y.length ? leadingNumber(y[k]) : 0;
            if (p != o) return p < o ? -1 : 1;
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int e = 0;
        while (e < part.length() && Character.isDigit(part.charAt(e))) e++;
        return e == 0 ? 0 : Long.parseLong(part.substring(0, e));
    }

    private void login(Map<String, Object> q, Reply r) {
        account(q);
        String id = str(q, "katene_login_id");
        String pw = str(q, "katene_login_passwd");
        for (Object o : list(state, "old_accounts")) {
            Map<String, Object> old = asMap(o);
            if (id.equals(old.get("katene_login_id")) && pw.equals(old.get("katene_login_passwd"))) {
                r.body.put("katene_link_id", old.get("katene_link_id"));
                r.body.put("member_id", old.get("member_id"));
                return;
            }
        }
        throw new Fail(E_LOGIN_FAILED, "the id or the password is wrong");
    }

    private Map<String, Object> oldAccount(String memberId) {
        for (Object o : list(state, "old_accounts")) {
            Map<String, Object> old = asMap(o);
            if (memberId.equals(old.get("member_id"))) return old;
        }
        throw new Fail(E_NOT_FOUND, "unknown member_id " + memberId);
    }

    private void migrateCheck(Map<String, Object> q, Reply r) {
        r.body.put("is_migrated", bool(oldAccount(str(q, "member_id")).get("migrated")));
    }

    /** Moves the old account's places into the account (new place ids); count = places moved. */
    private void migrate(Map<String, Object> acc, Map<String, Object> q, Reply r) {
        Map<String, Object> old = oldAccount(str(q, "member_id"));
        if (bool(old.get("migrated"))) throw new Fail(E_ALREADY_MIGRATED, "this account has already been migrated");
        List<Object> moved = list(old, "places");
        List<Object> places = list(acc, "places");
        for (Object o : moved) {
            Map<String, Object> p = asMap(Json.copy(o));
            p.put("place_id", nextPlaceId());
            p.put("sort_order", (long) places.size() + 1);
            completePlace(p);
            fillKeys(p);
            places.add(p);
            if (p.get("accessory_id") != null) accessory(String.valueOf(p.get("accessory_id"))).put("is_used", true);
        }
        old.put("migrated", true);
        old.put("migrated_to", acc.get("unique_key"));
        acc.put("migrated_member_id", old.get("member_id"));
        asMap(acc.get("terminal_info")).put("katene_link_id", old.get("katene_link_id"));
        if (!moved.isEmpty()) bump(acc);
        r.body.put("count", moved.size());
    }

    /**
     * Issues the accessory's device certificate for its master key: a new RSA key pair and a
     * self-signed X.509 v3 certificate (CN = accessory id; not a CA, its key's id), both PEM; the accessory keeps the count
     * of certificates issued.
     */
    private void certification(Map<String, Object> q, Reply r) {
        try {
            issue(str(q, "accessory_id"), str(q, "master_key"), r);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void issue(String acc, String masterKey, Reply r) throws java.security.GeneralSecurityException {
        if (acc.isEmpty() || masterKey.isEmpty()) throw new Fail(E_BAD_REQUEST, "accessory_id and master_key are needed");
        java.security.KeyPairGenerator gen = java.security.KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        java.security.KeyPair pair = gen.generateKeyPair();
        byte[] sha256Rsa = der(0x30, der(0x06, new byte[]{0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 1, 1, 11}), new byte[]{5, 0});
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[]{0x55, 4, 3}), der(0x0C, acc.getBytes(StandardCharsets.UTF_8)))));
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyMMddHHmmss'Z'", Locale.ROOT);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, der(0x17, utc.format(new java.util.Date(now)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(new java.util.Date(now + 3650L * 86_400_000L)).getBytes(StandardCharsets.US_ASCII)));
        byte[] tbs = der(0x30, der(0xA0, der(0x02, new byte[]{2})), der(0x02, java.math.BigInteger.valueOf(now).toByteArray()),
                sha256Rsa, name, validity, name, pair.getPublic().getEncoded(), der(0xA3, der(0x30,
                        der(0x30, der(0x06, new byte[]{0x55, 29, 19}), new byte[]{1, 1, (byte) 0xFF}, der(0x04, der(0x30))),
                        der(0x30, der(0x06, new byte[]{0x55, 29, 14}), der(0x04, der(0x04,
                                java.security.MessageDigest.getInstance("SHA-1").digest(pair.getPublic().getEncoded())))))));
        java.security.Signature sign = java.security.Signature.getInstance("SHA256withRSA");
        sign.initSign(pair.getPrivate());
        sign.update(tbs);
        byte[] signature = sign.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        Map<String, Object> a = accessory(acc);
        a.put("certificates_issued", ((Number) a.getOrDefault("certificates_issued", 0)).intValue() + 1);
        r.body.put("cartificate", pem("CERTIFICATE", der(0x30, tbs, sha256Rsa, der(0x03, bits))));
        r.body.put("private_key", pem("PRIVATE KEY", pair.getPrivate().getEncoded()));
    }

    /** A DER element: the tag, the length, then the parts one after another. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.write(p, 0, p.length);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n < 0x80) out.write(n);
        else if (n < 0x100) { out.write(0x81); out.write(n); }
        else { out.write(0x82); out.write(n >> 8); out.write(n & 0xFF); }
        out.write(body.toByteArray(), 0, n);
        return out.toByteArray();
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + java.util.Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(der) + "\n-----END " + type + "-----\n";
    }

    private void settings(Map<String, Object> acc, Reply r) {
        r.body.put("version", acc.get("version"));
        r.body.put("terminal_info", Json.copy(acc.get("terminal_info")));
        for (Object o : list(acc, "places")) fillKeys(asMap(o));
        List<Object> out = new ArrayList<>();
        for (Object o : list(acc, "places")) {
            Map<String, Object> p = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : asMap(o).entrySet())
                if (PLACE_KEYS.contains(e.getKey())) p.put(e.getKey(), Json.copy(e.getValue()));
            addLearnedKeys(p, learned(asMap(o)));
            out.add(p);
        }
        r.body.put("places", out);
    }

    private void updateTerminal(Map<String, Object> acc, Map<String, Object> q) {
        checkVersion("v2/update/terminal", acc, q);
        Map<String, Object> ti = map(q, "terminal_info");
        if (!(ti.get("time_to_go_out") instanceof Number)) throw new Fail(E_BAD_REQUEST, "terminal_info.time_to_go_out is missing");
        acc.put("terminal_info", Json.copy(ti));
        bump(acc);
    }

    /** Adds a place for the accessory, or renames the account's place that already has it. */
    private void updatePlace(Map<String, Object> acc, Map<String, Object> q) {
        checkVersion("v2/update/place", acc, q);
        Map<String, Object> info = map(q, "place_info");
        String name = str(info, "place_name");
        String accessoryId = str(info, "accessory_id");
        List<Object> places = list(acc, "places");
        for (Object o : places) {
            Map<String, Object> p = asMap(o);
            if (accessoryId.equals(p.get("accessory_id"))) {
                p.put("place_name", name);
                bump(acc);
                return;
            }
        }
        if (accessoryUsed(accessoryId)) throw new Fail(E_ACCESSORY_IN_USE, "the extender " + accessoryId + " is in use by another account");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("place_id", nextPlaceId());
        p.put("place_name", name);
        long maxOrder = 0;
        for (Object o : places) maxOrder = Math.max(maxOrder, ((Number) asMap(o).get("sort_order")).longValue());
        p.put("sort_order", maxOrder + 1);
        p.put("accessory_id", accessoryId);
        completePlace(p);
        places.add(p);
        accessory(accessoryId).put("is_used", true);
        bump(acc);
    }

    private void deletePlace(Map<String, Object> acc, Map<String, Object> q) {
        Map<String, Object> p = place(acc, q);
        list(acc, "places").remove(p);
        bump(acc);
    }

    private long nextPlaceId() {
        long id = state.get("next_place_id") instanceof Number ? ((Number) state.get("next_place_id")).longValue() : 1;
        for (Object a : list(state, "accounts"))
            for (Object p : list(asMap(a), "places"))
                id = Math.max(id, ((Number) asMap(p).get("place_id")).longValue() + 1);
        state.put("next_place_id", id + 1);
        return id;
    }

    private Map<String, Object> accessory(String id) {
        Map<String, Object> all = asMap(state.get("accessories"));
        Object a = all.get(id);
        if (a == null) {
            a = new LinkedHashMap<String, Object>();
            asMap(a).put("is_used", false);
            all.put(id, a);
        }
        return asMap(a);
    }

    private boolean accessoryUsed(String id) {
        Object a = asMap(state.get("accessories")).get(id);
        return a != null && bool(asMap(a).get("is_used"));
    }

    private void registerToken(Map<String, Object> acc, Map<String, Object> q) {
        String token = str(q, "device_token");
        List<Object> tokens = list(state, "push_tokens");
        for (Object o : tokens) {
            Map<String, Object> t = asMap(o);
            if (token.equals(t.get("device_token"))) {
                t.put("unique_key", acc.get("unique_key"));
                t.put("os", q.get("os"));
                return;
            }
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("unique_key", acc.get("unique_key"));
        t.put("os", q.get("os"));
        t.put("device_token", token);
        tokens.add(t);
    }

    // ---- catalogue

    private List<Object> catalogueBrands(long deviceId) {
        Map<String, Object> brands = asMap(asMap(state.get("catalogue")).get("brands"));
        Object l = brands.get(String.valueOf(deviceId));
        if (l == null) throw new Fail(E_NOT_FOUND, "unknown device_id " + deviceId);
        return asList(l);
    }

    private Map<String, Object> catalogueBrand(long deviceId, long brandId) {
        for (Object o : catalogueBrands(deviceId))
            if (((Number) asMap(o).get("brand_id")).longValue() == brandId) return asMap(o);
        throw new Fail(E_NOT_FOUND, "unknown brand_id " + brandId + " for device_id " + deviceId);
    }

    private void brands(Map<String, Object> q, Reply r) {
        List<Object> out = new ArrayList<>();
        for (Object o : catalogueBrands(num(q, "device_id"))) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("brand_id", asMap(o).get("brand_id"));
            b.put("brand_name", asMap(o).get("brand_name"));
            out.add(b);
        }
        r.body.put("brands", out);
    }

    private void models(Map<String, Object> q, Reply r) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(catalogueBrand(num(q, "device_id"), num(q, "brand_id")), "models")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code_num", String.valueOf(asMap(o).get("code_num")));
            m.put("rank", String.valueOf(asMap(o).get("rank")));
            m.put("year", asMap(o).get("year"));
            out.add(m);
        }
        r.body.put("codes", out);
    }

    /** The catalogue model with that code number (any brand of the device type), or null. */
    private Map<String, Object> catalogueModel(long deviceId, String codeNum) {
        for (Object b : catalogueBrands(deviceId))
            for (Object m : list(asMap(b), "models"))
                if (codeNum.equals(String.valueOf(asMap(m).get("code_num")))) {
                    Map<String, Object> found = new LinkedHashMap<>(asMap(m));
                    found.put("brand_id", asMap(b).get("brand_id"));
                    found.put("brand_name", asMap(b).get("brand_name"));
                    return found;
                }
        return null;
    }

    /** The supported_key string of a catalogue model: the key-code JSON (KeyCodes) as the app parses it. */
    private static String supportedKey(long deviceId, Map<String, Object> model) {
        Map<String, Object> keys = model.get("keys") instanceof Map ? asMap(model.get("keys")) : new LinkedHashMap<>();
        Map<String, Object> ac = new LinkedHashMap<>();
        Map<String, Object> av = new LinkedHashMap<>();
        ac.put("KeyLabel7", deviceId == 0 ? keys : new LinkedHashMap<>());
        av.put("KeyLabel7", deviceId == 0 ? new LinkedHashMap<>() : keys);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("AC", ac);
        data.put("AV", av);
        Map<String, Object> kc = new LinkedHashMap<>();
        kc.put("result_code", 0);
        kc.put("result_des", "success");
        kc.put("result_data", data);
        return Json.write(kc);
    }

    // ---- devices

    private static final String[][] INFOS = {{"ac_info", "0"}, {"tv_info", "1"}, {"lighting_info", "25"}};

    /** Stores the sent device; each info with a code_num gets the catalogue model's supported_key, brand id and name (unknown code_num: refused). */
    private void updateDevice(Map<String, Object> place, Map<String, Object> q) {
        Map<String, Object> device = asMap(Json.copy(map(q, "device")));
        for (String[] info : INFOS) {
            if (!(device.get(info[0]) instanceof Map)) throw new Fail(E_BAD_REQUEST, "device." + info[0] + " is missing");
            Map<String, Object> d = asMap(device.get(info[0]));
            Object code = d.get("code_num");
            if (code != null && !String.valueOf(code).isEmpty()) {
                long deviceId = Long.parseLong(info[1]);
                Map<String, Object> m = catalogueModel(deviceId, String.valueOf(code));
                if (m == null) throw new Fail(E_NOT_FOUND, "unknown code_num " + code + " for device_id " + deviceId);
                // the catalogue is the authority for the model's keys and brand
                d.put("supported_key", supportedKey(deviceId, m));
                d.put("brand_name", m.get("brand_name"));
                d.put("brand_id", m.get("brand_id"));
            } else {
                d.put("code_num", null);
                d.put("supported_key", null);
            }
        }
        Map<String, Object> old = asMap(place.get("device"));
        // detail fields the app left out keep their stored values
        for (String[] info : INFOS) {
            Map<String, Object> d = asMap(device.get(info[0]));
            Map<String, Object> o = old.get(info[0]) instanceof Map ? asMap(old.get(info[0])) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : o.entrySet()) if (!d.containsKey(e.getKey())) d.put(e.getKey(), e.getValue());
        }
        place.put("device", device);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("update_method", q.get("update_method"));
        place.put("last_device_update", log);
    }

    /** A stored device with a code_num but no supported_key gets the catalogue's keys and brand name. */
    private void fillKeys(Map<String, Object> place) {
        Map<String, Object> device = asMap(place.get("device"));
        for (String[] info : INFOS) {
            Map<String, Object> d = asMap(device.get(info[0]));
            Object code = d.get("code_num");
            if (code == null || String.valueOf(code).isEmpty() || d.get("supported_key") != null) continue;
            long deviceId = Long.parseLong(info[1]);
            Map<String, Object> m;
            try {
                m = catalogueModel(deviceId, String.valueOf(code));
            } catch (Fail noSuchDevice) {
                m = null;
            }
            if (m == null) continue;
            d.put("supported_key", supportedKey(deviceId, m));
            if (d.get("brand_name") == null) d.put("brand_name", m.get("brand_name"));
            if (!(d.get("brand_id") instanceof Number) || ((Number) d.get("brand_id")).longValue() == 0) d.put("brand_id", m.get("brand_id"));
        }
    }

    private static Map<String, Object> learned(Map<String, Object> place) {
        if (!(place.get("learned_ir") instanceof Map)) place.put("learned_ir", new LinkedHashMap<String, Object>());
        return asMap(place.get("learned_ir"));
    }

    /** A key with a learned signal is a key of the device: it joins the info's supported_key (KeyLabel7) in the settings. */
    private static void addLearnedKeys(Map<String, Object> place, Map<String, Object> learned) {
        for (String key : learned.keySet()) {
            long deviceId = Long.parseLong(key.split(":")[0]);
            Map<String, Object> info = asMap(asMap(place.get("device")).get(infoName(deviceId)));
            Object known = info.get("supported_key");
            Map<String, Object> kc = asMap(Json.parse(known != null ? String.valueOf(known) : supportedKey(deviceId, new LinkedHashMap<>())));
            Map<String, Object> kind = asMap(asMap(kc.get("result_data")).get(deviceId == 0 ? "AC" : "AV"));
            if (!(kind.get("KeyLabel7") instanceof Map)) kind.put("KeyLabel7", new LinkedHashMap<String, Object>());
            asMap(kind.get("KeyLabel7")).putIfAbsent(key.split(":")[1], "LEARNED");
            info.put("supported_key", Json.write(kc));
        }
    }

    private static String infoName(long deviceId) {
        for (String[] info : INFOS) if (info[1].equals(String.valueOf(deviceId))) return info[0];
        throw new Fail(E_BAD_REQUEST, "unknown device_id " + deviceId);
    }

    private void emit(Map<String, Object> acc, Map<String, Object> place, Map<String, Object> q) {
        long deviceId = num(q, "device_id");
        long keyId = num(q, "key_id");
        Map<String, Object> info = asMap(asMap(place.get("device")).get(infoName(deviceId)));
        Object learnedIr = learned(place).get(deviceId + ":" + keyId);
        Object code = info.get("code_num");
        if (learnedIr == null && (code == null || String.valueOf(code).isEmpty()))
            throw new Fail(E_NOT_REGISTERED, "no model is registered for device_id " + deviceId + " in this place");
        Map<String, Object> e = logEntry("emit", acc, place);
        e.put("device_id", deviceId);
        e.put("key_id", keyId);
        for (String k : new String[]{"st_power", "st_mode", "st_temp", "st_fan", "st_swing", "code_num_x"}) e.put(k, q.get(k));
        e.put("code_num", code);
        e.put("ir_data", learnedIr);
        emitted.add(e);
        System.err.println("emitted: " + e);
        // remembered as the device's last setting (v2/remocon-settings)
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("device_id", deviceId);
        rs.put("key_id", keyId);
        for (String k : new String[]{"st_power", "st_mode", "st_temp", "st_fan", "st_swing", "code_num_x"}) rs.put(k, q.get(k));
        if (!(place.get("remocon_settings") instanceof Map)) place.put("remocon_settings", new LinkedHashMap<String, Object>());
        asMap(place.get("remocon_settings")).put(String.valueOf(deviceId), rs);
    }

    private Map<String, Object> logEntry(String kind, Map<String, Object> acc, Map<String, Object> place) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("seq", ++emitSeq);
        e.put("kind", kind);
        e.put("unique_key", acc.get("unique_key"));
        e.put("place_id", place.get("place_id"));
        e.put("accessory_id", place.get("accessory_id"));
        return e;
    }

    private void emitIr(Map<String, Object> acc, Map<String, Object> place, Map<String, Object> q) {
        Map<String, Object> e = logEntry("emitir", acc, place);
        e.put("ir_data", str(q, "ir_data"));
        emitted.add(e);
    }

    private void remoconSetting(Map<String, Object> place, Map<String, Object> q, Reply r) {
        long deviceId = num(q, "device_id");
        Object rs = place.get("remocon_settings") instanceof Map ? asMap(place.get("remocon_settings")).get(String.valueOf(deviceId)) : null;
        r.body.put("is_exists", rs != null);
        r.body.put("device_id", deviceId);
        if (rs != null) r.body.putAll(asMap(Json.copy(rs)));
    }

    // ---- room and AI

    private void airCondition(Map<String, Object> place, Reply r) {
        Map<String, Object> ac = place.get("air_condition") instanceof Map ? asMap(place.get("air_condition")) : new LinkedHashMap<>();
        if (ac.get("temperature") == null) throw new Fail(E_NOT_FOUND, "no sensor reading for this place yet");
        r.body.put("temperature", String.valueOf(ac.get("temperature")));
        r.body.put("humidity", String.valueOf(ac.get("humidity")));
    }

    /**
     * Monthly electricity bill (yen) for keeping the room at the preset temperature: cooling costs
     * more the lower it is set below 28, heating the higher above 20; scaled by the room size
     * (ac_info.place_size, 14 m2 if unknown) and a place's "price_per_kwh" (default 31).
     * electric_rate_always_on is running all day, electric_rate is with the AI control (10 % less
     * when the AI control is on for that mode, else as normal).
     */
    private void prediction(Map<String, Object> place, Map<String, Object> q, Reply r) {
        long t = num(q, "preset_temperature");
        String mode = q.get("st_mode") == null ? "" : String.valueOf(q.get("st_mode")).toUpperCase(Locale.ROOT);
        double kwhPerDay;
        if (mode.contains("HEAT")) kwhPerDay = 3.0 + 0.45 * Math.max(0, t - 20);
        else if (mode.contains("COOL")) kwhPerDay = 2.0 + 0.35 * Math.max(0, 28 - t);
        else kwhPerDay = 2.5 + 0.25 * Math.abs(t - 24);
        Map<String, Object> ac = asMap(asMap(place.get("device")).get("ac_info"));
        double size = ac.get("place_size") instanceof Number ? ((Number) ac.get("place_size")).doubleValue() : 0;
        if (size <= 0) size = 14;
        double price = place.get("price_per_kwh") instanceof Number ? ((Number) place.get("price_per_kwh")).doubleValue() : 31;
        double normal = kwhPerDay * (size / 14.0) * price * 30 * (8.0 / 24.0);
        double alwaysOn = kwhPerDay * (size / 14.0) * price * 30 * 0.75;
        Map<String, Object> ai = aiFor(place, mode.isEmpty() ? "COOL" : mode);
        double withAi = bool(ai.get("ac_ai_enable")) ? normal * 0.9 : normal;
        r.body.put("electric_rate_normal", String.valueOf(Math.round(normal)));
        r.body.put("electric_rate_always_on", String.valueOf(Math.round(alwaysOn)));
        r.body.put("electric_rate", String.valueOf(Math.round(withAi)));
    }

    private static Map<String, Object> aiFor(Map<String, Object> place, String mode) {
        if (!(place.get("ai") instanceof Map)) place.put("ai", new LinkedHashMap<String, Object>());
        Map<String, Object> all = asMap(place.get("ai"));
        String m = mode.toUpperCase(Locale.ROOT);
        if (!(all.get(m) instanceof Map)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("ac_ai_status", "NOT_TRAINING");
            s.put("ac_ai_enable", false);
            s.put("training_time", 0L);
            all.put(m, s);
        }
        return asMap(all.get(m));
    }

    private void aiSettings(Map<String, Object> place, Map<String, Object> q, Reply r) {
        r.body.putAll(asMap(Json.copy(aiFor(place, str(q, "st_mode")))));
    }

    private static boolean trained(String status) {
        return status.endsWith("_CONTROLLED");
    }

    private void aiTraining(Map<String, Object> place, Map<String, Object> q) {
        Map<String, Object> ai = aiFor(place, str(q, "st_mode"));
        String status = String.valueOf(ai.get("ac_ai_status"));
        if (bool(q.get("ac_training_enable"))) {
            if (!trained(status)) ai.put("ac_ai_status", "IN_TRAINING");
        } else if (status.equals("IN_TRAINING") || status.equals("WAIT_TRAINING")) {
            ai.put("ac_ai_status", "SUSPEND_TRAINING");
        }
    }

    private void aiControlled(Map<String, Object> place, Map<String, Object> q) {
        Map<String, Object> ai = aiFor(place, str(q, "st_mode"));
        if (!trained(String.valueOf(ai.get("ac_ai_status")))) throw new Fail(E_AI_NOT_TRAINED, "the AI has not finished learning for this mode");
        boolean on = bool(q.get("ac_controlled_enable"));
        ai.put("ac_ai_enable", on);
        ai.put("ac_ai_status", on ? "IN_CONTROLLED" : "NOT_CONTROLLED");
    }

    private void aiDelete(Map<String, Object> place, Map<String, Object> q) {
        Map<String, Object> ai = aiFor(place, str(q, "st_mode"));
        ai.put("ac_ai_status", "NOT_TRAINING");
        ai.put("ac_ai_enable", false);
        ai.put("training_time", 0L);
    }

    // ---- scenes

    private static String listKey(String sceneType) {
        switch (sceneType) {
            case "batch-operation": return "batch_operations";
            case "schedule": return "schedules";
            case "good-sleep": return "good_sleeps";
            default: return null;
        }
    }

    /** Replaces the entry with the same index, or adds it (index 0 or absent = a new index). */
    private static void upsert(Map<String, Object> place, String key, Map<String, Object> info) {
        if (!(place.get(key) instanceof List)) place.put(key, new ArrayList<>());
        List<Object> entries = asList(place.get(key));
        Map<String, Object> item = asMap(Json.copy(info));
        long index = item.get("index") instanceof Number ? ((Number) item.get("index")).longValue() : 0;
        if (index > 0) {
            for (int k = 0; k < entries.size(); k++) {
                if (((Number) asMap(entries.get(k)).get("index")).longValue() == index) {
                    entries.set(k, item);
                    return;
                }
            }
        } else {
            long max = 0;
            for (Object o : entries) max = Math.max(max, ((Number) asMap(o).get("index")).longValue());
            item.put("index", max + 1);
        }
        entries.add(item);
    }

    private static Map<String, Object> entry(Map<String, Object> place, String sceneType, long index) {
        String key = listKey(sceneType);
        if (key != null) {
            if (place.get(key) instanceof List)
                for (Object o : asList(place.get(key)))
                    if (((Number) asMap(o).get("index")).longValue() == index) return asMap(o);
            throw new Fail(E_NOT_FOUND, "no " + sceneType + " with index " + index);
        }
        switch (sceneType) {
            case "wake-up":
                if (place.get("scenes") instanceof Map) return asMap(asMap(place.get("scenes")).get("scene_wake_up"));
                break;
            case "go-home":
                if (place.get("timers") instanceof Map && asMap(place.get("timers")).get("timer_go_home") instanceof Map)
                    return asMap(asMap(place.get("timers")).get("timer_go_home"));
                break;
            default:
                throw new Fail(E_BAD_REQUEST, "unknown scene_type " + sceneType);
        }
        throw new Fail(E_NOT_FOUND, "this place has no " + sceneType + " setting");
    }

    /**
     * v3/scene: a batch operation is run at once (its AC/TV/lighting commands go to the emitted log);
     * any other scene (schedule, good-sleep, wake-up, go-home) is switched on. v3/scene-cancel
     * switches it off.
     */
    private void scene(Map<String, Object> acc, Map<String, Object> place, Map<String, Object> q, boolean on) {
        String type = str(q, "scene_type");
        long index = q.get("index") instanceof Number ? ((Number) q.get("index")).longValue() : 0;
        Map<String, Object> e = entry(place, type, index);
        if (on && type.equals("batch-operation")) {
            Map<String, Object> log = logEntry("scene", acc, place);
            log.put("scene_type", type);
            log.put("index", index);
            log.put("ac_enable", e.get("ac_enable"));
            log.put("ac_mode", e.get("ac_mode"));
            log.put("ac_temp", e.get("ac_temp"));
            log.put("tv_enable", e.get("tv_enable"));
            log.put("tv_key_id", e.get("tv_key_id"));
            log.put("lighting_enable", e.get("lighting_enable"));
            log.put("lighting_key_id", e.get("lighting_key_id"));
            emitted.add(log);
            System.err.println("ran: " + log);
            // the run is kept as the devices' last state (v2/remocon-settings), each part that is on
            boolean acOff = "OFF".equals(e.get("ac_mode"));
            if (Boolean.TRUE.equals(e.get("ac_enable")))
                lastState(place, 0, acOff ? 2L : "HEAT".equals(e.get("ac_mode")) ? 7L : 4L, acOff ? "OFF" : "ON", acOff ? null : e.get("ac_mode"), e.get("ac_temp"));
            if (Boolean.TRUE.equals(e.get("tv_enable"))) lastState(place, 1, e.get("tv_key_id"), null, null, null);
            if (Boolean.TRUE.equals(e.get("lighting_enable"))) lastState(place, 25, e.get("lighting_key_id"), null, null, null);
            return;
        }
        e.put("enable", on);
    }

    private static void lastState(Map<String, Object> place, long deviceId, Object keyId, Object power, Object mode, Object temp) {
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("device_id", deviceId);
        rs.put("key_id", keyId);
        rs.put("st_power", power);
        rs.put("st_mode", mode);
        rs.put("st_temp", temp);
        if (!(place.get("remocon_settings") instanceof Map)) place.put("remocon_settings", new LinkedHashMap<String, Object>());
        asMap(place.get("remocon_settings")).put(String.valueOf(deviceId), rs);
    }

    private void deleteScene(Map<String, Object> place, Map<String, Object> q) {
        String type = str(q, "scene_type");
        long index = num(q, "index");
        Map<String, Object> e = entry(place, type, index);
        String key = listKey(type);
        if (key != null) asList(place.get(key)).remove(e);
        else e.put("enable", false);
    }

    // ---- interactive search: the brand's models (catalogue) are the candidate codes; each step
    // tries one key's signal of the first candidate left, and the answer keeps (YES) or drops (NO)
    // the candidates that send that same signal, until one is confirmed or none is left.

    /** The IR signal that a catalogue model sends for a key: its seeded "signals", else one of its own. */
    private static String signal(Map<String, Object> model, String keyId) {
        Object s = model.get("signals") instanceof Map ? asMap(model.get("signals")).get(keyId) : null;
        return s != null ? String.valueOf(s) : String.format(Locale.ROOT, "%s%04X", model.get("code_num"), Integer.parseInt(keyId));
    }

    /**
     * The first key (power first) whose signal differs among the candidates, or null. An aircon is
     * tried by its power key alone (the app names a step's key by the TV and lighting key names).
     */
    private static String splittingKey(List<Object> candidates, boolean ac) {
        List<String> keys = new ArrayList<>(asMap(asMap(candidates.get(0)).get("keys")).keySet());
        keys.sort(Comparator.comparingInt(Integer::parseInt));
        if (ac) keys.retainAll(Arrays.asList("1"));
        for (String k : keys) {
            Set<String> seen = new HashSet<>();
            for (Object m : candidates) seen.add(signal(asMap(m), k));
            if (seen.size() > 1) return k;
        }
        return null;
    }

    private static List<Object> sameSignal(List<Object> candidates, String keyId, String ir, boolean same) {
        List<Object> out = new ArrayList<>();
        for (Object m : candidates) if (signal(asMap(m), keyId).equals(ir) == same) out.add(m);
        return out;
    }

    /** The next step to try: power first, then a key that tells the candidates apart, else the last step's key. */
    private static Map<String, Object> nextStep(List<Object> candidates, boolean ac, List<Object> steps) {
        String key = !steps.isEmpty() && candidates.size() > 1 ? splittingKey(candidates, ac) : null;
        Map<String, Object> first = asMap(candidates.get(0));
        if (key == null) key = steps.isEmpty() ? "1" : String.valueOf(asMap(steps.get(steps.size() - 1)).get("keyId"));
        if (!asMap(first.get("keys")).containsKey(key)) key = asMap(first.get("keys")).keySet().iterator().next();
        String ir = signal(first, key);
        List<Object> yes = sameSignal(candidates, key, ir, true);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("keyId", key);
        s.put("keyName", asMap(first.get("keys")).get(key));
        s.put("irData", ir);
        s.put("isLast", yes.size() == candidates.size() && (yes.size() == 1 || splittingKey(yes, ac) == null));
        s.put("answer", null);
        s.put("region", null);
        s.put("status", null);
        return s;
    }

    private void prepareSearch(Map<String, Object> acc, Map<String, Object> place, Map<String, Object> q, Reply r) {
        long deviceId = num(q, "device_id");
        List<Object> candidates = new ArrayList<>(list(catalogueBrand(deviceId, num(q, "brand_id")), "models"));
        if (candidates.isEmpty()) throw new Fail(E_NOT_FOUND, "no codes for brand_id " + q.get("brand_id"));
        candidates.sort(Comparator.comparingInt(m -> Integer.parseInt(String.valueOf(asMap(m).get("rank")))));
        String id = "conv-" + UUID.randomUUID();
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("unique_key", acc.get("unique_key"));
        c.put("layout", deviceId == 0 ? "AC" : "AV");
        c.put("candidates", candidates);
        c.put("steps", new ArrayList<>());
        conversations.put(id, c);
        r.body.put("conversation_id", id);
    }

    private void stepSearch(Map<String, Object> acc, Map<String, Object> place, Map<String, Object> q, Reply r) {
        Object cid = q.get("conversation_id");
        Map<String, Object> c = cid == null ? null : conversations.get(String.valueOf(cid));
        if (c == null || !acc.get("unique_key").equals(c.get("unique_key")))
            throw new Fail(E_NOT_FOUND, "unknown conversation_id " + cid);
        List<Object> steps = asList(c.get("steps"));
        List<Object> candidates = asList(c.get("candidates"));
        String answer = q.get("answer") == null ? "STAND" : String.valueOf(q.get("answer")).toUpperCase(Locale.ROOT);
        if (!answer.equals("STAND") && !answer.equals("YES") && !answer.equals("NO"))
            throw new Fail(E_BAD_REQUEST, "answer must be YES, NO or STAND");
        boolean ac = "AC".equals(c.get("layout"));
        if (c.get("done") == null) {
            if (steps.isEmpty()) steps.add(nextStep(candidates, ac, steps));
            if (!answer.equals("STAND")) {
                Map<String, Object> step = asMap(steps.get(steps.size() - 1));
                step.put("answer", answer);
                candidates = sameSignal(candidates, String.valueOf(step.get("keyId")), String.valueOf(step.get("irData")), answer.equals("YES"));
                c.put("candidates", candidates);
                if (candidates.isEmpty()) c.put("done", "end");
                else if (answer.equals("YES") && (candidates.size() == 1 || splittingKey(candidates, ac) == null))
                    c.put("done", Integer.parseInt(String.valueOf(asMap(candidates.get(0)).get("code_num"))));
                else steps.add(nextStep(candidates, ac, steps));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Object done = c.get("done");
        data.put("action", done == null ? "continue" : "end".equals(done) ? "end" : "result");
        data.put("layoutType", c.get("layout"));
        if (done instanceof Integer) data.put("codeNum", done);
        data.put("steps", Json.copy(steps));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("result_code", 0);
        info.put("result_data", data);
        r.body.put("data", info);
    }

    // ------------------------------------------------------------------ state helpers

    private static void fillDefaults(Map<String, Object> st) {
        st.putIfAbsent("current_version", "1.0.0");
        for (String k : new String[]{"tokens", "dropped_tokens", "accounts", "old_accounts", "notices", "push_tokens"})
            if (!(st.get(k) instanceof List)) st.put(k, new ArrayList<>());
        if (!(st.get("accessories") instanceof Map)) st.put("accessories", new LinkedHashMap<String, Object>());
        if (!(st.get("catalogue") instanceof Map)) st.put("catalogue", new LinkedHashMap<String, Object>());
        Map<String, Object> cat = asMap(st.get("catalogue"));
        if (!(cat.get("brands") instanceof Map)) cat.put("brands", new LinkedHashMap<String, Object>());
        for (Object a : asList(st.get("accounts"))) {
            Map<String, Object> acc = asMap(a);
            Map<String, Object> base = newAccount(String.valueOf(acc.get("unique_key")));
            for (Map.Entry<String, Object> e : base.entrySet()) acc.putIfAbsent(e.getKey(), e.getValue());
            for (Object p : asList(acc.get("places"))) {
                completePlace(asMap(p));
                Object accessory = asMap(p).get("accessory_id");
                if (accessory != null && !asMap(st.get("accessories")).containsKey(String.valueOf(accessory))) {
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("is_used", true);
                    asMap(st.get("accessories")).put(String.valueOf(accessory), f);
                }
            }
        }
    }

    /** Gives a place the fields the app requires (Place: device with its three infos). */
    private static void completePlace(Map<String, Object> p) {
        if (!(p.get("device") instanceof Map)) p.put("device", new LinkedHashMap<String, Object>());
        Map<String, Object> d = asMap(p.get("device"));
        for (String[] info : INFOS) {
            if (!(d.get(info[0]) instanceof Map)) d.put(info[0], new LinkedHashMap<String, Object>());
            Map<String, Object> i = asMap(d.get(info[0]));
            i.putIfAbsent("brand_id", 0L);
            i.putIfAbsent("brand_name", null);
            i.putIfAbsent("code_num", null);
            i.putIfAbsent("supported_key", null);
            if (info[1].equals("0")) {
                i.putIfAbsent("area_code", "008");
                i.putIfAbsent("home_age", "");
                i.putIfAbsent("place_size", 0.0);
                i.putIfAbsent("place_size_unit", "");
                i.putIfAbsent("capacity_cool", "");
                i.putIfAbsent("capacity_heat", "");
                i.putIfAbsent("manufacture_year", "");
            }
            if (info[1].equals("25") && !(i.get("available_channel") instanceof Map)) {
                Map<String, Object> ch = new LinkedHashMap<>();
                ch.put("ch1", true);
                ch.put("ch2", false);
                ch.put("ch3", false);
                ch.put("ch4", false);
                i.put("available_channel", ch);
            }
        }
        for (String k : new String[]{"batch_operations", "schedules", "good_sleeps"})
            if (!(p.get(k) instanceof List)) p.put(k, new ArrayList<>());
        if (!(p.get("scenes") instanceof Map)) p.put("scenes", defaultScenes());
        if (!(p.get("timers") instanceof Map)) p.put("timers", defaultTimers());
        p.putIfAbsent("sort_order", 1L);
    }

    private static Map<String, Object> defaultScenes() {
        return asMap(Json.parse("{\"wake_up_time\":\"7:00\","
                + "\"scene_sleep\":{\"enable\":false,\"ac_power\":false,\"ac_power_timer\":0,\"good_sleep_pattern\":0,"
                + "\"good_sleep_setting\":null,\"tv_power\":false,\"tv_power_timer\":0,\"lighting_power\":false,\"lighting_power_timer\":0},"
                + "\"scene_wake_up\":{\"enable\":false,\"repeat\":{\"sun\":false,\"mon\":true,\"tue\":true,\"wed\":true,\"thu\":true,"
                + "\"fri\":true,\"sat\":false},\"ac_power\":false,\"ac_power_timer\":0,\"tv_power\":false,\"tv_power_timer\":0,"
                + "\"lighting_power\":false,\"lighting_power_timer\":0}}"));
    }

    private static Map<String, Object> defaultTimers() {
        return asMap(Json.parse("{\"go_home_timer\":30,\"timer_go_home\":{\"enable\":false,\"ac_power\":false,"
                + "\"ac_power_timer\":0,\"tv_power\":false,\"tv_power_timer\":0,\"lighting_power\":false,\"lighting_power_timer\":0}}"));
    }

    private Map<String, Object> account(Map<String, Object> q) {
        if (requestSub != null)
            for (Object o : list(state, "accounts"))
                if (requestSub.equals(asMap(o).get("tcid_sub"))) return asMap(o);
        Object key = q.get("unique_key");
        if (key == null) throw new Fail(E_UNKNOWN_KEY, "unique_key is missing");
        for (Object o : list(state, "accounts"))
            if (key.equals(asMap(o).get("unique_key"))) return asMap(o);
        throw new Fail(E_UNKNOWN_KEY, "unknown unique_key " + key);
    }

    private static Map<String, Object> place(Map<String, Object> acc, Map<String, Object> q) {
        if (!(q.get("place_id") instanceof Number)) throw new Fail(E_UNKNOWN_PLACE, "place_id is missing");
        long id = ((Number) q.get("place_id")).longValue();
        for (Object o : list(acc, "places"))
            if (((Number) asMap(o).get("place_id")).longValue() == id) return asMap(o);
        throw new Fail(E_UNKNOWN_PLACE, "unknown place_id " + id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) throw new Fail(E_BAD_REQUEST, "expected a JSON object");
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> asList(Object o) {
        if (!(o instanceof List)) throw new Fail(E_BAD_REQUEST, "expected a JSON array");
        return (List<Object>) o;
    }

    private static List<Object> list(Map<String, Object> m, String key) {
        if (!(m.get(key) instanceof List)) m.put(key, new ArrayList<>());
        return asList(m.get(key));
    }

    private static Map<String, Object> map(Map<String, Object> q, String key) {
        if (!(q.get(key) instanceof Map)) throw new Fail(E_BAD_REQUEST, key + " is missing");
        return asMap(q.get(key));
    }

    private static String str(Map<String, Object> q, String key) {
        Object v = q.get(key);
        if (v == null) throw new Fail(E_BAD_REQUEST, key + " is missing");
        return String.valueOf(v);
    }

    private static long num(Map<String, Object> q, String key) {
        Object v = q.get(key);
        if (!(v instanceof Number)) throw new Fail(E_BAD_REQUEST, key + " is missing or not a number");
        return ((Number) v).longValue();
    }

    private static boolean bool(Object v) {
        return Boolean.TRUE.equals(v);
    }
}
