/*
 * Keeps one last-television-signal record in the default Realm. Loading returns a detached copy of
 * the first stored record, or a new empty LastTelevisionSignal when there is none. Saving deletes
 * every stored record and inserts the given one in a single transaction. Each method opens the
 * default Realm itself and closes it through closeFinally, whether the body returns or throws. The
 * RealmManager argument is only null-checked and is not kept.
 */
package datastore.signal;

import io.realm.Realm;
import io.realm.RealmObject;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastTelevisionSignal;

import db.realm.RealmManager;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class LastSignalStore {

    public LastSignalStore(RealmManager localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
    }

    public LastTelevisionSignal loadLastSignal() {
        Realm realm = Realm.getDefaultInstance();
        RealmObject realmObject;
        try {
            RealmObject stored = (RealmObject) realm.where(LastTelevisionSignal.class).findFirst();
            // copyFromRealm detaches the record, so it stays readable after the Realm is closed
            // below.
            realmObject = stored != null ? realm.copyFromRealm(stored) : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(realm, th);
            }
        }
        CloseableKt.closeFinally(realm, null);
        LastTelevisionSignal lastTelevisionSignal = (LastTelevisionSignal) realmObject;
        return lastTelevisionSignal == null ? new LastTelevisionSignal() : lastTelevisionSignal;
    }

    public void saveLastSignal(LastTelevisionSignal signal) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new SignalSaveTransaction(signal));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(realm, th);
            }
        }
        CloseableKt.closeFinally(realm, null);
    }

    public static final class SignalSaveTransaction implements Realm.Transaction {

        public final RealmObject signal;

        public SignalSaveTransaction(RealmObject signal) {
            this.signal = signal;
        }

        @Override
        public final void execute(Realm realm) {
            // Deleting before inserting leaves one record, so findFirst in loadLastSignal returns
            // the latest save.
            realm.where(LastTelevisionSignal.class).findAll().deleteAllFromRealm();
            realm.insert(this.signal);
        }
    }
}
