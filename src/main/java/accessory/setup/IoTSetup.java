/*
 * Single source that connects to the accessory and, unless the SSID is empty, sends a Wi-Fi
 * configuration step with the SSID and password over the accessory's socket transport, emitting
 * the accessory on success. A failed connection and every unsuccessful result code both end in
 * IoTSetupException; the result code only selects the logged message. Disposing the subscription
 * disconnects the accessory's TCP transport whether setup succeeded or failed.
 */
package accessory.setup;

import accessory.link.Accessory;
import accessory.link.AccessoryClient;
import accessory.link.BoolCallback;
import accessory.link.ResultCallback;
import accessory.link.ResultCodeCallback;
import accessory.link.SocketTransport;
import accessory.link.Transport;
import accessory.link.TransportRequest;
import accessory.link.WifiConfigStep;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.DisposableHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;
import io.reactivex.internal.operators.single.SingleCreate;
import text.Strings;
import kotlin.Unit;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class IoTSetup<T> implements SingleOnSubscribe<Accessory> {
    public final Accessory accessory;
    public final String ssid;
    public final String password;

    /**
     * str is the SSID and str2 its password, taken from the Triple in IoTSetupMapper; an empty
     * SSID makes subscribe skip the server step.
     */
    public IoTSetup(Accessory accessory, String str, String str2) {
        this.accessory = accessory;
        this.ssid = str;
        this.password = str2;
    }

    @Override
    public final void subscribe(SingleEmitter<Accessory> emitter) {
        // The connection result arrives later in onResult, and all emission happens from that
        // callback rather than from subscribe itself.
        this.accessory.connect(new BoolCallback() {
            @Override
            public final void onResult(boolean z) {
                if (z) {
                    // An empty SSID leaves nothing to configure, so the accessory is emitted
                    // unchanged; a null SSID would throw here on length().
                    if ((IoTSetup.this.ssid.length() == 0 ? 1 : 0) != 0) {
                        Timber.i("IoT サーバーのセットアップをスキップ。");
                        SingleEmitter skipEmitter = emitter;
                        Accessory skipped = IoTSetup.this.accessory;
                        skipEmitter.onSuccess(skipped);
                    } else {
                        Timber.i("IoT サーバーのセットアップを実行。");
                        IoTSetup<T> ioTSetup = IoTSetup.this;
                        AccessoryClient accessoryClient = ioTSetup.accessory;
                        String str = ioTSetup.ssid;
                        String str2 = ioTSetup.password;
                        // This callback alone decides the outcome of the server step: success
                        // emits the returned accessory, and anything else fails the Single.
                        ResultCodeCallback resultCodeCallback = new ResultCodeCallback<Accessory>() {
                            @Override
                            public final void onResultCode(boolean success, Accessory result, String message, int resultCode) {
                                Timber.i(Strings.concat("setupIoT ", message));
                                if (success) {
                                    emitter.onSuccess(result);
                                } else {
                                    String error;
                                    // Codes -301 and -106 only change the warning text; those two
                                    // and any other code, which is also logged, all end in the
                                    // same IoTSetupException.
                                    if (resultCode != -301) {
                                        if (resultCode != -106) {
                                            Timber.w("resultCode=" + resultCode);
                                            error = "IoT サーバーのセットアップに失敗しました。";
                                        } else {
                                            error = "IoT サーバーのセットアップに失敗しました。 Wi-Fi ファームウェアが 1.1.18 未満です。";
                                        }
                                    } else {
                                        error = "TCP コネクションに失敗しました。";
                                    }
                                    Timber.w(error);
                                    SingleEmitter failEmitter = emitter;
                                    SetupException.IoTSetupException failure = SetupException.IoTSetupException.INSTANCE;
                                    failEmitter.onError(failure);
                                }
                            }
                        };
                        // The step carries the accessory, the callback, a fixed endpoint string,
                        // the SSID and the password. It is sent inside a TransportRequest, and the
                        // accessory's transport must be a SocketTransport or the cast below
                        // throws.
                        WifiConfigStep step = new WifiConfigStep(accessoryClient, resultCodeCallback, "iot-endpoint.example", str, str2);
                        Transport transport = accessoryClient.transport;
                        TransportRequest request = new TransportRequest(accessoryClient, step);
                        ((SocketTransport) transport).send(request);
                    }
                } else {
                    // A failed connection yields the same IoTSetupException as a failed setup, so
                    // downstream code sees one error for both.
                    SingleEmitter failEmitter = emitter;
                    SetupException.IoTSetupException failure = SetupException.IoTSetupException.INSTANCE;
                    failEmitter.onError(failure);
                }
            }
        }, NoOpConnectListener.INSTANCE);
        // Once this disposable is set, any disposal, whether after success, after an error or on
        // cancellation, calls disconnect on the accessory's transport. A disposable set after the
        // Single has already finished is disposed at once.
        DisconnectTcpAction disconnect = new DisconnectTcpAction(this.accessory);
        io.reactivex.functions.Action action = disconnect::invoke;
        Disposable disposable = Disposables.fromAction(action);
        emitter.setDisposable(disposable);
    }

    /**
     * Function reference bound to one accessory; invoke calls disconnect on that accessory's
     * transport and returns Unit.
     */
    public static final class DisconnectTcpAction extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            ((Accessory) this.receiver).transport.disconnect();
            return Unit.INSTANCE;
        }

        public DisconnectTcpAction(Accessory accessory) {
            super(0, accessory, Accessory.class, "disconnectTCP", "disconnectTCP()V", 0);
        }
    }

    /**
     * Connection listener that ignores every notification; it fills connect's second argument,
     * while the BoolCallback carries the result.
     */
    public static final class NoOpConnectListener<T extends Accessory> implements ResultCallback<Accessory> {
        public static final NoOpConnectListener INSTANCE = new NoOpConnectListener<>();

        @Override
        public final void onResult(Accessory accessory, Bundle bundle) {
        }
    }
}
