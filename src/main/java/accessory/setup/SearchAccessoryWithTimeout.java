/*
 * Flowable source used by connectAccessory. It starts a Wi-Fi discovery for the timeout in seconds
 * given to its constructor and emits every accessory found, completing when one with the ID of
 * AccessorySetup.cepco appears or when discovery stops. Unlike SearchAccessoryOnce, it reads its
 * target from the static field on each find and takes the duration as a parameter. Both
 * completions set the done flag, and the dispose action stops the session only while the flag is
 * false.
 */
package accessory.setup;

import accessory.link.Accessory;
import accessory.link.AccessoryClient;
import accessory.link.DiscoveryCallback;
import accessory.link.DiscoverySession;
import accessory.link.DiscoverySessions;
import accessory.link.RTLWiFi;
import accessory.link.RTLWiFiCompanion;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import format.Formatter;
import io.reactivex.internal.disposables.DisposableHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public final class SearchAccessoryWithTimeout<T> implements FlowableOnSubscribe<Accessory> {
    public final AccessorySetup setup;
    /**
     * Duration passed to startDiscovery; connectAccessory passes 120.0.
     */
    public final double timeoutSeconds;
    public final BooleanRef done;

    public SearchAccessoryWithTimeout(AccessorySetup accessorySetup, double d, BooleanRef booleanRef) {
        this.setup = accessorySetup;
        this.timeoutSeconds = d;
        this.done = booleanRef;
    }

    @Override
    public final void subscribe(FlowableEmitter<Accessory> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final DiscoverySession startDiscovery = RTLWiFi.startDiscovery(this.setup.context, this.timeoutSeconds, new DiscoveryCallback() {
            @Override
            public void onDeviceFound(Accessory accessory) {
                Timber.i(Formatter.format(new Object[]{accessory.getAccessoryId()}, 1, "エクステンダー(%s)が見つかりました。", "java.lang.String.format(format, *args)"), new Object[]{null});
                emitter.onNext(accessory);
                // cepco is read on each find, so the target follows the static field. If the field
                // is null, this callback throws after the item has already been emitted.
                AccessoryClient cepco = AccessorySetup.cepco;
                if (cepco == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cepco");
                    throw null;
                }
                // The flag is set before onComplete, whose disposal runs the stop action, so a
                // session that found its target is not stopped by that action.
                if (Intrinsics.areEqual(cepco.getAccessoryId(), accessory.getAccessoryId())) {
                    SearchAccessoryWithTimeout.this.done.element = true;
                    emitter.onComplete();
                }
            }

            @Override
            public void onDiscoveryStarted() {
            }

            @Override
            public void onDiscoveryStopped() {
                // Completing without the target makes connectAccessory's firstOrError fail, and
                // ErrorRecovery turns that failure into DeviceNotFoundException.
                SearchAccessoryWithTimeout.this.done.element = true;
                emitter.onComplete();
            }
        });
        Action stopAction = new Action() {
            @Override
            public final void run() {
                // Stops the discovery only if it has not finished by itself.
                if (!SearchAccessoryWithTimeout.this.done.element) {
                    // The local is final and captured, so the action stops exactly the session
                    // this subscription started.
                    DiscoverySession session = startDiscovery;
                    RTLWiFiCompanion companion = RTLWiFi.companion;
                    DiscoverySessions.stop(session);
                }
            }
        };
        Disposable disposable = Disposables.fromAction(stopAction);
        emitter.setDisposable(disposable);
    }
}
