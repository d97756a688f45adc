/*
 * Drives accessory setup. connectAccessory searches for the accessory held in the static cepco
 * field, then chains master-key retrieval, certificate fetching through fetchMasterKey and IoT
 * server setup, and finally emits the accessory ID. cepco is shared state that
 * WiFiCredentialsSetup stores after a successful credential push, so that step must run before
 * connectAccessory, or the search throws. extractSsid reads the current Wi-Fi SSID and strips its
 * surrounding quotes, and WiFiCredentialsSetup uses it to check the network name.
 */
package accessory.setup;

import accessory.link.Accessory;
import accessory.link.AccessoryClient;
import accessory.link.RTLWiFi;
import app.remote.CertificationCall;
import app.remote.CertificationRequestMapper;
import app.remote.RemoConRepository;
import android.content.Context;
import android.net.wifi.WifiInfo;
import io.reactivex.functions.Function;
import format.Formatter;
import kotlin.jvm.internal.Ref.BooleanRef;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccessorySetup {
    /**
     * Accessory from the credential step; connectAccessory, CepcoMatcher and
     * SearchAccessoryWithTimeout read it, and each throws an uninitialized-property exception
     * while it is null.
     */
    public static Accessory cepco;
    public final Context context;
    public final RemoConRepository apiService;

    public AccessorySetup(Context context, RemoConRepository remoConRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoConRepository, "apiService");
        this.context = context;
        this.apiService = remoConRepository;
    }

    /**
     * SetupAccessoryMapper calls this with the setup passed in explicitly; a null accessory ID or
     * key fails the checks below before any remote call is made.
     */
    public static final Single fetchMasterKey(AccessorySetup accessorySetup, Accessory accessory, String password) {
        Objects.requireNonNull(accessorySetup);
        Timber.i("マスターキーから証明書を取得します。");
        RemoConRepository apiService = accessorySetup.apiService;
        String accessoryId = accessory.getAccessoryId();
        Intrinsics.checkNotNullExpressionValue(accessoryId, "accessory.accessoryId");
        Objects.requireNonNull(apiService);
        Intrinsics.checkNotNullParameter(accessoryId, "accessoryId");
        Intrinsics.checkNotNullParameter(password, "masterKey");
        // Maps the auth token through CertificationRequestMapper with the ID and key, flatMaps
        // through CertificationCall, maps the result with CertificationMapper holding the
        // accessory, and hands any error in the chain to ErrorMapper.
        return apiService.authManager.getToken().map(new CertificationRequestMapper<>(apiService, accessoryId, password)).flatMap(new CertificationCall<>(apiService)).map(new CertificationMapper<>(accessory)).onErrorResumeNext(ErrorMapper.INSTANCE);
    }

    /**
     * Returns the current SSID without its surrounding double quotes, or an empty string when
     * there is no Wi-Fi info or the SSID is not quoted at both ends; for example, a quoted
     * "CEPCO_01" gives CEPCO_01.
     */
    public final String extractSsid() {
        Intrinsics.checkNotNullParameter((Object) "^\"(.*)\"$", "pattern");
        Pattern compile = Pattern.compile("^\"(.*)\"$");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        WifiInfo info = RTLWiFi.fetchWifiInfo(this.context);
        String ssid = "";
        String rawSsid;
        if (info == null) {
            rawSsid = "";
        } else {
            rawSsid = info.getSSID();
        }
        Intrinsics.checkNotNullExpressionValue(rawSsid, "RTLWiFi.fetchSSIDInfo(context)");
        Intrinsics.checkNotNullParameter(rawSsid, "input");
        Matcher matcher = compile.matcher(rawSsid);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        kotlin.text.MatchResult match;
        // The Java matcher decides whether the pattern matches at all; only then is the Kotlin
        // Regex run to get group values, so match stays null for unquoted input.
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new kotlin.text.Regex(compile).find(rawSsid, 0);
        }
        if (match != null) {
            // Group values are created lazily on first access.
            if (match.getGroupValues() == null) {
                match.getGroupValues();
            }
            List<String> groups = match.getGroupValues();
            Intrinsics.checkNotNull(groups);
            // Group 1 is the text between the outer quotes. The pattern is anchored and greedy, so
            // inner quotes are kept: a raw value of "a"b" with its outer quotes gives a"b.
            String group = groups.get(1);
            if (group != null) {
                ssid = group;
            }
        }
        return ssid;
    }

    /**
     * Searches for cepco for up to 120 seconds and keeps the first matching find. It then runs
     * master-key retrieval (emitting an accessory/key Pair), the certificate fetch (emitting a
     * Triple) and IoT setup (emitting the accessory), and ends with its ID. Any search failure,
     * including no match before discovery stops, becomes DeviceNotFoundException.
     */
    public Single<String> connectAccessory() {
        Object[] args = new Object[1];
        AccessoryClient client = cepco;
        if (client == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("cepco");
            throw null;
        }
        args[0] = client.getAccessoryId();
        Timber.i(Formatter.format(args, 1, "エクステンダー(%s)を検索します。", "java.lang.String.format(format, *args)"), new Object[]{null});
        BooleanRef done = new BooleanRef();
        done.element = false;
        // The flag is shared between the search callbacks and its dispose action, so a search that
        // has already completed is not stopped again.
        SearchAccessoryWithTimeout search = new SearchAccessoryWithTimeout<>(this, 120.0, done);
        BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
        int bufferSize = Flowable.bufferSize();
        // subscribeOn runs the discovery subscription on the Android main thread; firstOrError
        // cancels the search as soon as the first matching accessory passes the filter.
        return new FlowableCreate<>(search, strategy).filter(CepcoMatcher.INSTANCE).firstOrError().onErrorResumeNext(ErrorRecovery.INSTANCE).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap(new MasterKeyFetcher<>(this)).flatMap(new SetupAccessoryMapper<>(this)).flatMap(new IoTSetupMapper<>(this)).map(AccessoryIdExtractor.INSTANCE);
    }

    /**
     * Last step of connectAccessory: it maps the accessory emitted by IoT setup to the ID string
     * that the returned Single delivers.
     */
    public static final class AccessoryIdExtractor<T, R> implements Function {
        public static final AccessoryIdExtractor INSTANCE = new AccessoryIdExtractor<>();

        @Override
        public Object apply(Object obj) {
            AccessoryClient accessory = (Accessory) obj;
            Intrinsics.checkNotNullParameter(accessory, "it");
            return accessory.getAccessoryId();
        }
    }
}
