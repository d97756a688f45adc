package app.di;

import app.datastore.lastscreen.RealmLastScreenStore;

import db.realm.RealmManager;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import settings.AppSettings;

import w.f_2;

public final class PlaceManagerFactory extends i_2 implements p_2 {
    public static final PlaceManagerFactory instance = new PlaceManagerFactory();

    public PlaceManagerFactory() {
        super(2);
    }

    /**
     * Requests AppSettings, RealmLastScreenStore and RealmManager in that order.
     * RealmLastScreenStore is the concrete class LastScreenStoreFactory returns, and it also takes
     * RealmManager.
     */
    public final PlaceManager invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new PlaceManager((AppSettings) single.c(t_2.a(AppSettings.class), null, null), (RealmLastScreenStore) single.c(t_2.a(RealmLastScreenStore.class), null, null), (RealmManager) single.c(t_2.a(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
