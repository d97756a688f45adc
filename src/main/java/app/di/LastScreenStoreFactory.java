package app.di;

import app.datastore.lastscreen.RealmLastScreenStore;

import db.realm.RealmManager;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class LastScreenStoreFactory extends i_2 implements p_2 {
    public static final LastScreenStoreFactory instance = new LastScreenStoreFactory();

    public LastScreenStoreFactory() {
        super(2);
    }

    /**
     * Returns the concrete RealmLastScreenStore type, which is the exact class PlaceManagerFactory
     * passes to t_2.a.
     */
    public final RealmLastScreenStore invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new RealmLastScreenStore((RealmManager) single.c(t_2.a(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
