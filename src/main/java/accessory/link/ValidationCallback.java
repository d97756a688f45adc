/*
 * Drives a sequence of commands by response. Each accepted reply advances the shared index,
 * reports progress and sends the next queued command through connectTo. Once the list is used up,
 * it sends a fixed final command with a CallbackForwarder.
 */
package accessory.link;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ValidationCallback — on each acknowledged response, reports progress and
 * sends the next queued command, finishing with a final command.
 */
public final class ValidationCallback implements ResultCallback {
    public final AccessoryClient device;
    public final AtomicBoolean firstPending;
    public final AtomicInteger index;
    public final AccessoryClient.ProgressTracker progress;
    public final ArrayList commands;

    public ValidationCallback(AccessoryClient device, AtomicBoolean firstPending, AtomicInteger index, AccessoryClient.ProgressTracker progress, ArrayList commands) {
        this.device = device;
        this.firstPending = firstPending;
        this.index = index;
        this.progress = progress;
        this.commands = commands;
    }

    @Override
    public final void onResult(Accessory accessory, Bundle bundle) {
        AccessoryClient device = this.device;
        AtomicBoolean firstPending = this.firstPending;
        AtomicInteger index = this.index;
        AccessoryClient.ProgressTracker progress = this.progress;
        ArrayList commands = this.commands;
        Objects.requireNonNull(device);

        ConnectionType next = ConnectionType.tcp;
        String raw = bundle.getString("raw");

        if ("4F034092".equals(raw)) {
            // This reply is accepted only once, guarded by firstPending; any raw value other than
            // the two compared is ignored.
            if (!firstPending.get()) return;
            firstPending.set(false);
        } else if (!"4803307B".equals(raw)) {
            return;
        }

        int sent = index.getAndIncrement();
        int completed = progress.completed.incrementAndGet();

        // The percentage uses integer division: with total 8 and completed 3 this reports 37, and
        // total must be nonzero.
        progress.callback.onProgress(completed * 100 / progress.total);

        // With two commands, replies one and two send commands 0 and 1 and the third sends the
        // final command; queued commands get a null callback.
        if (sent >= commands.size()) {
            device.connectTo("42544704E1", next, new CallbackForwarder(device, progress));
        } else {
            device.connectTo((String) commands.get(sent), next, null);
        }
    }
}
