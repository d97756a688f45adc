/*
 * Builds a LocalStore from a RealmManager obtained by calling c on the receiver with t_2.a applied
 * to RealmManager.class.
 */
package app.di;

import db.realm.RealmManager;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import localstore.LocalStore;

import nf.b_2;

import w.f_2;

public final class LocalStoreFactory extends i_2 implements p_2 {
    public static final LocalStoreFactory instance = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(2);
    }

    public final LocalStore invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        // The result of that call is cast to RealmManager. The two trailing nulls follow the same
        // pattern as the other lookups in these factories.
        return new LocalStore((RealmManager) single.c(t_2.a(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
