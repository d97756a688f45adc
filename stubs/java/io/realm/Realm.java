// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.Map;
import java.util.List;

/**
 * A handle on the in-memory store of a configuration. Every handle of the same path shares the
 * store (process-wide); a handle can be closed and is then unusable. Reads return detached copies
 * (see RealmQuery); writes happen only inside executeTransaction, which commits all of the block's
 * changes at once or none of them, and then tells the asFlowable subscribers of the changed classes.
 * Handles are not confined to the thread that opened them (Realm's are).
 */
public class Realm implements Closeable {
    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;

    final RealmConfiguration configuration;
    final RealmStore store;
    private volatile boolean closed;
    /** The running transaction's tables, or null. */
    private volatile RealmStore.Work work;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forPath(configuration.path);
    }

    /**
     * Records the application context (its files directory names the default store) and sets the
     * default configuration. Realm ignores every call after the first; here a call with another
     * application context (a new Robolectric application) starts over with that context, so that its
     * files directory, and therefore a fresh store, is used.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (appContext != applicationContext) {
            applicationContext = appContext;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        if (clazz == null) {
            throw new IllegalArgumentException("Non-null class required.");
        }
        return new RealmQuery<>(this, clazz);
    }

    /** A detached deep copy; changing it changes nothing stored. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return RealmStore.copy(realmObject);
    }

    /**
     * Stores a deep copy of object (and of the model objects it reaches, as rows of their own
     * classes). Throws IllegalArgumentException when a primary key value is already stored (Realm
     * throws its own RuntimeException, RealmPrimaryKeyConstraintException, which no caller names or
     * catches; they all delete the old rows first) and IllegalStateException outside a transaction.
     */
    public void insert(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        RealmStore.insert(work, object);
    }

    /**
     * Runs transaction as one write transaction (one writer at a time per store). When it throws,
     * nothing it did is kept and the throwable is rethrown; otherwise its changes are committed and
     * the asFlowable subscribers of every changed class are told, after the write lock is released.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        if (work != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.path);
        }
        RealmStore.Work committed;
        store.writeLock.lock();
        try {
            work = store.begin();
            transaction.execute(this);
            committed = work;
            store.commit(committed);
        } finally {
            work = null;
            store.writeLock.unlock();
        }
        store.notifyListeners(committed.changed);
    }

    @Override
    public void close() {
        closed = true;
    }

    /** The tables this handle reads: its own transaction's, else the committed ones. */
    Map<Class<?>, List<Object>> tables() {
        RealmStore.Work current = work;
        return current != null ? current.tables : store.committedTables();
    }

    RealmStore.Work checkInTransaction() {
        checkOpen();
        if (work == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return work;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
