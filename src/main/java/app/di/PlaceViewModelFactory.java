package app.di;

import app.rennevo.PlaceViewModel;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import w.f_2;

public final class PlaceViewModelFactory extends i_2 implements p_2 {
    public static final PlaceViewModelFactory instance = new PlaceViewModelFactory();

    public PlaceViewModelFactory() {
        super(2);
    }

    /**
     * Depends only on PlaceManager and passes no w_2.c value, like SleepScreenViewModelFactory; a
     * new PlaceViewModel is built on each call.
     */
    public final PlaceViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        return new PlaceViewModel((PlaceManager) viewModel.c(t_2.a(PlaceManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
