package app.di;

import datastore.signal.LastSignalStore;

import db.realm.RealmManager;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class LastSignalStoreFactory extends i_2 implements p_2 {
    public static final LastSignalStoreFactory instance = new LastSignalStoreFactory();

    public LastSignalStoreFactory() {
        super(2);
    }

    /**
     * Requests RealmManager by class with two null arguments and wraps the result in a new
     * LastSignalStore; another type there throws ClassCastException.
     */
    public final LastSignalStore invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new LastSignalStore((RealmManager) single.c(t_2.a(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
