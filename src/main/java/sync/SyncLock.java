package sync;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock with one condition, held by the thread that creates it until close(). That thread waits on
 * condition (await or condition.await(), which release the lock while waiting); another thread wakes
 * it with signal(). Because the creator holds the lock until it waits, a signal sent before the wait
 * blocks until the wait has begun, so it is not lost.
 */
public class SyncLock {
    private final ReentrantLock lock = new ReentrantLock();

    public final Condition condition = lock.newCondition();

    /** The arguments are the defaults mask and marker of the Kotlin constructor; both are ignored. */
    public SyncLock(int defaults, Object marker) {
        lock.lock();
    }

    public void signal() {
        lock.lock();
        try {
            condition.signal();
        } finally {
            lock.unlock();
        }
    }

    public boolean await(long time, TimeUnit unit) throws InterruptedException {
        return condition.await(time, unit);
    }

    /** Releases the lock taken by the constructor; only the creating thread can release it. */
    public void close() {
        if (lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }
}
