/*
 * Signals its latch on every status result, success or failure, so the thread waiting on that
 * latch resumes.
 */
package accessory.link;

import sync.SyncLock;

public final class ReleaseOnStatus implements DiscoveryState.StatusListener, SocketClient.StatusCallback {
    public final SyncLock latch;

    @Override
    public void onResult(boolean success, int errorCode) {
        latch.signal();
    }

    public ReleaseOnStatus(SyncLock latch, int offset) {
        this.latch = latch;
    }
}
