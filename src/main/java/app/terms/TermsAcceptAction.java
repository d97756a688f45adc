package app.terms;

import db.realm.RealmManager;

import io.realm.Realm;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.TermsOfUse;

import ext.AppUtils;

import operators.CompletableCreator;

import reactive.Acceptor;

import reactive.Callback;

public final class TermsAcceptAction implements Acceptor {
        public final TermsOfUseLoader loader;

        public TermsAcceptAction(TermsOfUseLoader termsOfUseLoader) {
            this.loader = termsOfUseLoader;
        }

        @Override
        public final void acceptTerms(Callback toscallback) {
            TermsOfUseLoader termsOfUseLoader = this.loader;
            RealmManager realmManager = termsOfUseLoader.dataSource;
            TermsOfUse termsOfUse = new TermsOfUse(1);
            Realm defaultInstance = Realm.getDefaultInstance();
            try {
                defaultInstance.executeTransaction(new TermsOfUseTransaction(termsOfUse));
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    AppUtils.closeFinally(defaultInstance, throwable);
                }
            }
            AppUtils.closeFinally(defaultInstance, null);
            ((CompletableCreator.Emitter) toscallback).onComplete();
        }
    }
