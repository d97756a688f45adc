/*
 * Deletes every stored TermsOfUse and inserts the object given to the constructor within one
 * transaction; run through executeTransaction, a failure leaves the old rows in place.
 */
package app.terms;

import io.realm.Realm;

import io.realm.RealmObject;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.TermsOfUse;

public final class TermsOfUseTransaction implements Realm.Transaction {
        public final RealmObject termsOfUse;

        public TermsOfUseTransaction(RealmObject realmObject) {
            this.termsOfUse = realmObject;
        }

        @Override
        public final void execute(Realm realm) {
            // Delete existing TermsOfUse models
            realm.where(TermsOfUse.class).findAll().deleteAllFromRealm();

            // Insert new TermsOfUse model
            realm.insert(termsOfUse);
        }
    }
