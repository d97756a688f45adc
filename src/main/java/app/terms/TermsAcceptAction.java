/*
 * When subscribed, writes a new TermsOfUse into the default Realm through TermsOfUseTransaction,
 * closes that Realm, and then signals completion on the emitter.
 */
package app.terms;

import db.realm.RealmManager;

import io.realm.Realm;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.TermsOfUse;

import kotlin.io.CloseableKt;


import io.reactivex.CompletableOnSubscribe;

import io.reactivex.CompletableEmitter;

public final class TermsAcceptAction implements CompletableOnSubscribe {
        public final TermsOfUseLoader loader;

        public TermsAcceptAction(TermsOfUseLoader termsOfUseLoader) {
            this.loader = termsOfUseLoader;
        }

        @Override
        public final void subscribe(CompletableEmitter toscallback) {
            TermsOfUseLoader termsOfUseLoader = this.loader;
            RealmManager realmManager = termsOfUseLoader.dataSource;
            TermsOfUse termsOfUse = new TermsOfUse(1);
            Realm defaultInstance = Realm.getDefaultInstance();
            try {
                defaultInstance.executeTransaction(new TermsOfUseTransaction(termsOfUse));
            } catch (Throwable throwable) {
                // On failure the Realm is still closed, any close error is added as suppressed,
                // and the original throwable leaves subscribe, so onComplete is never called.
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(defaultInstance, throwable);
                }
            }
            // A close failure on the success path also throws here, before onComplete.
            CloseableKt.closeFinally(defaultInstance, null);
            toscallback.onComplete();
        }
    }
