/*
 * Keeps one last-visited screen record in the default Realm: saveScreen replaces it,
 * clearLastScreen deletes it, and loadLastScreen returns a detached copy or null. Each method
 * opens its own Realm instance and closes it through closeFinally, both on success and when an
 * exception is rethrown.
 */
package app.datastore.lastscreen;

import app.home.PlaceRootNavigator;
import kotlin.io.CloseableKt;
import db.realm.RealmManager;
import io.realm.Realm;
import io.realm.RealmObject;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastScreen;
import jp.co.norrinex.remotecontroller.model.DeviceID;

public final class RealmLastScreenStore implements LastScreenStore {

    public void saveScreen(int screenId, PlaceRootNavigator.PlaceTab selectedTab, DeviceID deviceId) {
        // The tab is stored as its index and the device as its API value, not as the objects
        // themselves.
        LastScreen screen = new LastScreen(screenId, selectedTab.index, deviceId.getApiValue());

        Realm realm = Realm.getDefaultInstance();

        try {
            realm.executeTransaction(new ReplaceLastScreenTransaction(screen));
        } catch (Throwable e) {
            // Closing with the caught exception keeps a failure during close from hiding the
            // original error, which is then rethrown.
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);
    }

    /**
     * The RealmManager argument is ignored; every method reaches the database through
     * Realm.getDefaultInstance.
     */
    public RealmLastScreenStore(RealmManager localDataSource) {
    }

    public void clearLastScreen() {
        Realm realm = Realm.getDefaultInstance();

        try {
            realm.executeTransaction(new ClearByClassTransaction(LastScreen.class, 0));
        } catch (Throwable e) {
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);
    }


    public LastScreen loadLastScreen() {
        Realm realm = Realm.getDefaultInstance();
        RealmObject realmLastScreen;

        try {
            RealmObject found = (RealmObject) realm.where(LastScreen.class).findFirst();
            // Copying detaches the object, so it stays readable after the realm is closed below;
            // this yields null when no record exists.
            realmLastScreen = found != null ? realm.copyFromRealm(found) : null;
        } catch (Throwable e) {
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);
        return (LastScreen) realmLastScreen;
    }
}
