package app.di;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import ui.sleepscreen.SleepScreenViewModel;

import w.f_2;

public final class SleepScreenViewModelFactory extends i_2 implements p_2 {
    public static final SleepScreenViewModelFactory instance = new SleepScreenViewModelFactory();

    public SleepScreenViewModelFactory() {
        super(2);
    }

    /**
     * Unlike most view model factories here, passes no w_2.c value; only PlaceManager is
     * requested, cast and handed to the constructor.
     */
    public final SleepScreenViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        return new SleepScreenViewModel((PlaceManager) viewModel.c(t_2.a(PlaceManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
