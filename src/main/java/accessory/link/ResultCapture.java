/*
 * Records a status result in atomics shared with a waiting thread, then signals that thread's
 * latch; both modes behave the same.
 */
package accessory.link;

import sync.SyncLock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultCapture implements SocketClient.StatusCallback {
    public final int mode;
    public final AtomicBoolean success;
    public final AtomicInteger code;
    public final SyncLock latch;

    @Override
    public final void onResult(boolean success, int errorCode) {
        switch (mode) {
            case 0 -> {
                AtomicBoolean successHolder = this.success;
                AtomicInteger codeHolder = this.code;
                SyncLock lock = this.latch;
                // Both values are stored before the signal, so a thread woken by the latch reads
                // this call's result rather than earlier values.
                successHolder.set(success);
                codeHolder.set(errorCode);
                lock.signal();
            }
            default -> {
                AtomicBoolean successHolder = this.success;
                AtomicInteger codeHolder = this.code;
                SyncLock lock = this.latch;
                successHolder.set(success);
                codeHolder.set(errorCode);
                lock.signal();
            }
        }
    }

    /**
     * The caller supplies the atomics and latch, and reads the atomics after waiting on that
     * latch.
     */
    public ResultCapture(AtomicBoolean success, AtomicInteger code, SyncLock latch, int mode) {
        this.mode = mode;
        this.success = success;
        this.code = code;
        this.latch = latch;
    }
}
