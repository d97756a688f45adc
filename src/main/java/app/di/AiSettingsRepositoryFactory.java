package app.di;

import app.ai.AiSettingsRepository;

import app.remote.RemoConRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import settings.AppSettings;

import w.f_2;

public final class AiSettingsRepositoryFactory extends i_2 implements p_2 {
    public static final AiSettingsRepositoryFactory instance = new AiSettingsRepositoryFactory();

    public AiSettingsRepositoryFactory() {
        super(2);
    }

    /**
     * Same three types in the same order as PlaceActionDepsFactory. Each cast must match its
     * constructor position, since a mismatched cast throws ClassCastException.
     */
    public final AiSettingsRepository invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new AiSettingsRepository((PlaceManager) single.c(t_2.a(PlaceManager.class), null, null), (RemoConRepository) single.c(t_2.a(RemoConRepository.class), null, null), (AppSettings) single.c(t_2.a(AppSettings.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
