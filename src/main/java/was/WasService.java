package was;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import accessory.link.Accessory;
import accessory.link.DiscoveryCallback;
import accessory.link.DiscoverySession;
import accessory.link.DiscoverySessions;
import accessory.link.RTLWiFi;
import io.reactivex.Single;

/**
 * Finds an extender on the phone's network by its accessory id (the id the API stores for a
 * place), with the same discovery the extender setup uses (NSD and subnet scan).
 */
public final class WasService {
    /** Discovery time in seconds, as in the setup's search for the extender. */
    static final double SEARCH_SECONDS = 60.0;

    public final Context context;

    public WasService(Context context) {
        this.context = context;
    }

    /**
     * Emits the first device found whose accessory id equals accessoryId and stops the discovery;
     * fails with WasError.NotFound when the discovery ends without it.
     */
    public Single<Accessory> fetchAccessory(String accessoryId) {
        return Single.create(emitter -> {
            AtomicBoolean done = new AtomicBoolean();
            AtomicBoolean ended = new AtomicBoolean();
            DiscoverySession session = RTLWiFi.startDiscovery(context, SEARCH_SECONDS, new DiscoveryCallback() {
                @Override
                public void onDeviceFound(Accessory device) {
                    if (accessoryId != null && accessoryId.equals(device.getAccessoryId()) && done.compareAndSet(false, true)) {
                        emitter.onSuccess(device);
                    }
                }

                @Override
                public void onDiscoveryStarted() {
                }

                @Override
                public void onDiscoveryStopped() {
                    ended.set(true);
                    if (done.compareAndSet(false, true)) {
                        emitter.onError(WasError.NotFound.INSTANCE);
                    }
                }
            });
            // Found or disposed: a discovery still running is stopped (one that ended by itself is
            // left alone, so that a later discovery is not stopped).
            emitter.setCancellable(() -> {
                if (!ended.get()) {
                    DiscoverySessions.stop(session);
                }
            });
        });
    }
}
