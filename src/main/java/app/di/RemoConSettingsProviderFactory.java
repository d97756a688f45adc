package app.di;

import app.remote.RemoConRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import remoconsettings.RemoConSettingsProvider;

import settings.AppSettings;

import w.f_2;

public final class RemoConSettingsProviderFactory extends i_2 implements p_2 {
    public static final RemoConSettingsProviderFactory instance = new RemoConSettingsProviderFactory();

    public RemoConSettingsProviderFactory() {
        super(2);
    }

    public final RemoConSettingsProvider invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        // Argument order is RemoConRepository, then AppSettings. The lookups run in that order,
        // and swapping the constructor parameters requires swapping both the lookup and the cast.
        return new RemoConSettingsProvider((RemoConRepository) single.c(t_2.a(RemoConRepository.class), null, null), (AppSettings) single.c(t_2.a(AppSettings.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
