/*
 * Transaction that deletes all LastScreen rows and then inserts the given object, so after commit
 * that object is the only record.
 */
package app.datastore.lastscreen;

import io.realm.Realm;
import io.realm.RealmObject;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastScreen;

public final class ReplaceLastScreenTransaction implements Realm.Transaction {
   public final RealmObject object;
    public ReplaceLastScreenTransaction(RealmObject object) {
        this.object = object;
    }
    @Override
    public final void execute(Realm realm) {
        // Deleting first keeps a single record, which loadLastScreen reads with findFirst.
        realm.where(LastScreen.class).findAll().deleteAllFromRealm();
        realm.insert(object);
    }
}
