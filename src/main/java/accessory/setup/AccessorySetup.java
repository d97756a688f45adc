package accessory.setup;

import accessory.link.Accessory;
import accessory.link.AccessoryClient;
import accessory.link.RTLWiFi;
import app.remote.CertificationCall;
import app.remote.CertificationRequestMapper;
import app.remote.RemoConRepository;
import android.content.Context;
import android.net.wifi.WifiInfo;
import func.Function;
import format.Formatter;
import jb.BooleanRef;
import l6.FlowableCreate;
import logging.Logger;
import w.Intrinsics;
import z5.BackpressureStrategy;
import z5.Flowable;
import z5.Single;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs accessory setup in order: find the accessory stored in cepco by Wi-Fi discovery, get its
 * master key, fetch its certificate, run the IoT server step, then return the accessory id.
 */
public final class AccessorySetup {
    /**
     * Only WiFiCredentialsSetup sets this, and only after the credentials step succeeds.
     * connectAccessory and CepcoMatcher throw if it is still null.
     */
    public static Accessory cepco;
    public final Context context;
    public final RemoConRepository apiService;

    public AccessorySetup(Context context, RemoConRepository remoConRepository) {
        Intrinsics.f(context, "context");
        Intrinsics.f(remoConRepository, "apiService");
        this.context = context;
        this.apiService = remoConRepository;
    }

    /**
     * Gets a token first, then requests the certificate for this accessory id and master key. Any
     * error on the way is passed through ErrorMapper, so callers see its result instead of the raw
     * failure.
     */
    public static final Single fetchMasterKey(AccessorySetup accessorySetup, Accessory accessory, String password) {
        Objects.requireNonNull(accessorySetup);
        Logger.info("マスターキーから証明書を取得します。");
        RemoConRepository apiService = accessorySetup.apiService;
        String accessoryId = accessory.getAccessoryId();
        Intrinsics.e(accessoryId, "accessory.accessoryId");
        Objects.requireNonNull(apiService);
        Intrinsics.f(accessoryId, "accessoryId");
        Intrinsics.f(password, "masterKey");
        return apiService.tokenProvider.getToken().k(new CertificationCall<>(apiService, accessoryId, password)).h(new CertificationRequestMapper<>(apiService)).k(new CertificationMapper<>(accessory)).m(ErrorMapper.INSTANCE);
    }

    /**
     * Android returns the SSID wrapped in double quotes, and the pattern strips them: "\"MyNet\""
     * gives MyNet. With no Wi-Fi info, or an SSID reported without quotes, the result is an empty
     * string, never null.
     */
    public final String extractSsid() {
        Intrinsics.f((Object) "^\"(.*)\"$", "pattern");
        Pattern compile = Pattern.compile("^\"(.*)\"$");
        Intrinsics.e(compile, "Pattern.compile(pattern)");
        Intrinsics.f(compile, "nativePattern");
        WifiInfo info = RTLWiFi.fetchWifiInfo(this.context);
        String ssid = "";
        String rawSsid;
        if (info == null) {
            rawSsid = "";
        } else {
            rawSsid = info.getSSID();
        }
        Intrinsics.e(rawSsid, "RTLWiFi.fetchSSIDInfo(context)");
        Intrinsics.f(rawSsid, "input");
        Matcher matcher = compile.matcher(rawSsid);
        Intrinsics.e(matcher, "nativePattern.matcher(input)");
        xd.d_2 match;
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new xd.d_2(matcher, rawSsid);
        }
        if (match != null) {
            // Group values are created lazily on first access.
            if (match.a == null) {
                match.a = new xd.d_2$a(match);
            }
            List<String> groups = match.a;
            Intrinsics.d(groups);
            String group = groups.get(1);
            if (group != null) {
                ssid = group;
            }
        }
        return ssid;
    }

    public Single<String> connectAccessory() {
        Object[] args = new Object[1];
        AccessoryClient client = cepco;
        if (client == null) {
            Intrinsics.o("cepco");
            throw null;
        }
        args[0] = client.getAccessoryId();
        Logger.info(Formatter.format(args, 1, "エクステンダー(%s)を検索します。", "java.lang.String.format(format, *args)"), new Object[]{null});
        BooleanRef done = new BooleanRef();
        done.f = false;
        // The search lasts up to 120.0 seconds. The flag lets the stop action tell whether
        // discovery already ended.
        SearchAccessoryWithTimeout search = new SearchAccessoryWithTimeout<>(this, 120.0, done);
        BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
        int bufferSize = Flowable.f;
        // Keeps only the accessory whose id matches cepco. Any search error becomes
        // DeviceNotFoundException. The steps then run in order: master key, certificate, IoT
        // setup, accessory id.
        return new FlowableCreate<>(search, strategy).n(CepcoMatcher.INSTANCE).o().m(ErrorRecovery.INSTANCE).p(b6.a_2.a()).h(new MasterKeyFetcher<>(this)).h(new SetupAccessoryMapper<>(this)).h(new IoTSetupMapper<>(this)).k(AccessoryIdExtractor.INSTANCE);
    }

    /**
     * Last step of connectAccessory. The Single's value is the accessory id.
     */
    public static final class AccessoryIdExtractor<T, R> implements Function {
        public static final AccessoryIdExtractor INSTANCE = new AccessoryIdExtractor<>();

        @Override
        public Object apply(Object obj) {
            AccessoryClient accessory = (Accessory) obj;
            Intrinsics.f(accessory, "it");
            return accessory.getAccessoryId();
        }
    }
}
