package app.di;

import datastore.lighting.LightingSettingRepository;

import db.realm.RealmManager;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class LightingSettingRepositoryFactory extends i_2 implements p_2 {
    public static final LightingSettingRepositoryFactory instance = new LightingSettingRepositoryFactory();

    public LightingSettingRepositoryFactory() {
        super(2);
    }

    /**
     * Requests only RealmManager and wraps it in a new LightingSettingRepository on each call; if
     * the lookup returns another type, the cast throws ClassCastException.
     */
    public final LightingSettingRepository invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new LightingSettingRepository((RealmManager) single.c(t_2.a(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
