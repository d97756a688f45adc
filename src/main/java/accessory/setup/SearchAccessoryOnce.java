/*
 * Flowable source that starts a Wi-Fi discovery of 60.0 and emits every accessory found. It
 * completes when the accessory given at construction appears or when discovery stops by itself.
 * Both cases set the shared done flag, and the dispose action calls stop on the session only while
 * the flag is still false.
 */
package accessory.setup;

import accessory.link.Accessory;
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

public final class SearchAccessoryOnce<T> implements FlowableOnSubscribe<Accessory> {
    public final AccessorySetup setup;
    public final Accessory accessory;
    /**
     * The caller shares this flag; it becomes true on a matching find or when discovery stops.
     */
    public final BooleanRef done;

    public SearchAccessoryOnce(AccessorySetup accessorySetup, Accessory accessory, BooleanRef booleanRef) {
        this.setup = accessorySetup;
        this.accessory = accessory;
        this.done = booleanRef;
    }

    @Override
    public final void subscribe(FlowableEmitter<Accessory> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // 60.0 fills the argument that SearchAccessoryWithTimeout fills with timeoutSeconds; the
        // dispose action below keeps the returned session so it can stop it.
        DiscoverySession startDiscovery = RTLWiFi.startDiscovery(this.setup.context, 60.0, new DiscoveryCallback() {
            @Override
            public void onDeviceFound(Accessory accessory) {
                Timber.i(Formatter.format(new Object[]{accessory.getAccessoryId()}, 1, "エクステンダー(%s)が見つかりました。", "java.lang.String.format(format, *args)"), new Object[]{null});
                // Every find is emitted before the ID check, so the downstream filter, not this
                // source, chooses which item is used.
                emitter.onNext(accessory);
                // The flag is set before onComplete because completion disposes the emitter, which
                // runs the dispose action; the action then sees true and skips the stop call.
                if (Intrinsics.areEqual(SearchAccessoryOnce.this.accessory.getAccessoryId(), accessory.getAccessoryId())) {
                    SearchAccessoryOnce.this.done.element = true;
                    emitter.onComplete();
                }
            }

            @Override
            public void onDiscoveryStarted() {
            }

            @Override
            public void onDiscoveryStopped() {
                // Discovery ended without the target; completing an empty flowable makes the
                // downstream firstOrError fail with NoSuchElementException.
                SearchAccessoryOnce.this.done.element = true;
                emitter.onComplete();
            }
        });
        Action stopAction = new Action() {
            @Override
            public final void run() {
                // Stops the discovery only if it has not finished by itself.
                if (!SearchAccessoryOnce.this.done.element) {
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
