/*
 * Realm transaction that deletes every stored object of the model class given at construction. The
 * mode value picks a branch in execute, but both branches run the same query and bulk delete.
 */
package app.datastore.lastscreen;

import io.realm.Realm;

public final class ClearByClassTransaction implements Realm.Transaction {
    public final int mode;

    public final Class modelClass;

    public ClearByClassTransaction(Class modelClass, int index) {
        switch (index) {
            case 1:
                this.modelClass = modelClass;
                break;
            default:
                this.modelClass = modelClass;
                break;
        }
        this.mode = index;
    }

    @Override
    public final void execute(Realm realm) {
        // Runs inside the transaction opened by executeTransaction, so the bulk delete commits or
        // rolls back together with that transaction.
        switch (this.mode) {
            default:
                realm.where(modelClass).findAll().deleteAllFromRealm();
                break;
            case 1:
                realm.where(modelClass).findAll().deleteAllFromRealm();
                break;
        }
    }
}
