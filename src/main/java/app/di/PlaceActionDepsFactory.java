package app.di;

import app.remote.RemoConRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceActionDeps;

import place.PlaceManager;

import settings.AppSettings;

import w.f_2;

public final class PlaceActionDepsFactory extends i_2 implements p_2 {
    public static final PlaceActionDepsFactory instance = new PlaceActionDepsFactory();

    public PlaceActionDepsFactory() {
        super(2);
    }

    /**
     * Three lookups in constructor order: PlaceManager, RemoConRepository, AppSettings.
     * AiSettingsRepositoryFactory requests the same three types in the same order.
     */
    public final PlaceActionDeps invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new PlaceActionDeps((PlaceManager) single.c(t_2.a(PlaceManager.class), null, null), (RemoConRepository) single.c(t_2.a(RemoConRepository.class), null, null), (AppSettings) single.c(t_2.a(AppSettings.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
