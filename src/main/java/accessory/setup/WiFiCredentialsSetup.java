/*
 * Single source that pushes Wi-Fi credentials to an accessory over the phone's current network,
 * but only when that network's SSID, split at underscores, begins with the part CEPCO; otherwise
 * it fails with NetworkUnavailableException. A positive response emits the accessory and stores it
 * in AccessorySetup.cepco for the later search. A negative response fails with WifiAuthException.
 */
package accessory.setup;

import accessory.link.Accessory;
import accessory.link.ActionCallback;
import accessory.link.ResponseCallback;
import timber.log.Timber;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class WiFiCredentialsSetup<T> implements SingleOnSubscribe<Accessory> {
    public final AccessorySetup setup;
    public final String ssid;
    public final String password;

    public WiFiCredentialsSetup(AccessorySetup accessorySetup, String str, String str2) {
        this.setup = accessorySetup;
        this.ssid = str;
        this.password = str2;
    }

    @Override
    public final void subscribe(SingleEmitter<Accessory> emitter) {
        // Example: CEPCO_A1 splits into CEPCO and A1 and passes, plain CEPCO passes, and CEPCOX or
        // the empty string from extractSsid fails.
        if (Intrinsics.areEqual((String) kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(this.setup.extractSsid(), new String[]{"_"}, false, 0)), "CEPCO")) {
            String str = this.ssid;
            String str2 = this.password;
            WiFiCredentialsCallback wiFiCredentialsCallback = new WiFiCredentialsCallback<>(emitter);
            // The host comes from the remocon.accessory.host system property, with a fixed default
            // when the property is unset.
            Accessory accessory = new Accessory(System.getProperty("remocon.accessory.host", "192.168.1.1"));
            // The credentials and the response callback go to ActionCallback as the connect
            // callback, with no listener; the outcome later reaches
            // WiFiCredentialsCallback.onResponse.
            accessory.connect(new ActionCallback(accessory, str, str2, wiFiCredentialsCallback), null);
            return;
        }
        SetupException.NetworkUnavailableException failure = SetupException.NetworkUnavailableException.INSTANCE;
        emitter.onError(failure);
    }

    /**
     * Maps the accessory's response flag onto the Single; the message is only logged, and null
     * arguments fail the checks.
     */
    public static final class WiFiCredentialsCallback<T extends Accessory> implements ResponseCallback<Accessory> {
        public final SingleEmitter callback;

        public WiFiCredentialsCallback(SingleEmitter singleEmitter) {
            this.callback = singleEmitter;
        }

        @Override
        public final void onResponse(boolean z, Accessory accessory, String message) {
            Intrinsics.checkNotNullParameter(accessory, "accessory");
            Intrinsics.checkNotNullParameter(message, "message");
            Timber.i("setupWiFiCredentials " + message);
            // On success, the emitter gets the accessory first and then cepco is replaced, so the
            // next connectAccessory searches for this accessory.
            if (z) {
                this.callback.onSuccess(accessory);
                AccessorySetup.cepco = accessory;
                return;
            }
            SingleEmitter singleEmitter = this.callback;
            SetupException.WifiAuthException failure = SetupException.WifiAuthException.INSTANCE;
            singleEmitter.onError(failure);
        }
    }
}
