package app.di;

import app.dalbevio.DalbeVioViewModel;

import app.data.scene.SceneRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import w.f_2;

import xc.w_2;

public final class DalbeVioViewModelFactory extends i_2 implements p_2 {
    public static final DalbeVioViewModelFactory instance = new DalbeVioViewModelFactory();

    public DalbeVioViewModelFactory() {
        super(2);
    }

    /**
     * The w_2.c value goes first, followed by the PlaceManager and SceneRepository lookups.
     * ScheduleSelectionViewModelFactory and BeltaRenViewModelFactory use this same three-argument
     * pattern.
     */
    public final DalbeVioViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        return new DalbeVioViewModel(w_2.c(viewModel), (PlaceManager) viewModel.c(t_2.a(PlaceManager.class), null, null), (SceneRepository) viewModel.c(t_2.a(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
