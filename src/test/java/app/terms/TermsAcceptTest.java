/*
 * Builds the encrypted Realm store and the terms loader on the Robolectric application. It then
 * checks that the loader's text comes from the asset and that no TermsOfUse row exists before
 * agreeing. Running TermsAcceptAction to completion must then store one with agreement version 1.
 */
package app.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.security.EncryptionKeyStore;
import db.realm.RealmManager;
import io.reactivex.Completable;
import io.realm.Realm;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.TermsOfUse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J3's store: the terms text comes from the asset, and agreeing stores TermsOfUse version 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermsAcceptTest {
    @Test
    public void agreeingStoresTheTermsOfUse() {
        Application app = RuntimeEnvironment.getApplication();
        RealmManager store = new RealmManager(app, new EncryptionKeyStore(app, 64, null, 4));
        TermsOfUseLoader loader = new TermsOfUseLoader(app, store);
        assertTrue(loader.text.startsWith("Terms of Use"));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNull(realm.where(TermsOfUse.class).findFirst());
        }
        // blockingAwait makes the write finish, or throws its error, before the second query reads
        // the store.
        Completable.create(new TermsAcceptAction(loader)).blockingAwait();
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(TermsOfUse.class).findFirst().getAgreementVersion());
        }
    }
}
