// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows a query matched when it ran, as an unmodifiable list of detached copies (Realm's results
 * are live and managed: here changing an element changes nothing stored, and the list does not
 * follow later commits; asFlowable does).
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<Object> rows;
    private final List<E> copies = new ArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query, List<Object> rows) {
        this.realm = realm;
        this.query = query;
        this.rows = new ArrayList<>(rows);
        for (Object row : rows) {
            copies.add(query.modelClass().cast(RealmStore.copy(row)));
        }
    }

    @Override
    public E get(int index) {
        return copies.get(index);
    }

    @Override
    public int size() {
        return copies.size();
    }

    /**
     * Deletes these rows from the store (inside a transaction only); true when there were any. The
     * list is empty afterwards, as Realm's live results are.
     */
    public boolean deleteAllFromRealm() {
        RealmStore.Work work = realm.checkInTransaction();
        if (copies.isEmpty()) {
            return false;
        }
        synchronized (realm.store) {
            RealmStore.delete(work, query.modelClass(), rows);
        }
        rows.clear();
        copies.clear();
        modCount++;
        return true;
    }

    /**
     * Emits the query's results on subscription, and again, freshly queried, after every committed
     * transaction that changed the query's class. As Realm does, a subscriber on a thread with a
     * Looper (the main thread) receives the later results through that Looper; a subscriber on
     * another thread receives them on the committing thread. Latest results win under backpressure.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        realm.checkOpen();
        final RealmQuery<E> source = query;
        final RealmStore store = realm.store;
        return Flowable.create(emitter -> {
            Looper looper = Looper.myLooper();
            final Handler handler = looper != null ? new Handler(looper) : null;
            final Runnable emit = () -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(source.findAllCommitted());
                }
            };
            final RealmStore.Listener listener = new RealmStore.Listener(source.modelClass(), () -> {
                if (handler != null) {
                    handler.post(emit);
                } else {
                    emit.run();
                }
            });
            store.addListener(listener);
            emitter.setCancellable(() -> store.removeListener(listener));
            emit.run();
        }, BackpressureStrategy.LATEST);
    }
}
