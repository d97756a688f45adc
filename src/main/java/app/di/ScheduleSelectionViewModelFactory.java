package app.di;

import app.data.scene.SceneRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import viewmodel.schedule.ScheduleSelectionViewModel;

import w.f_2;

import xc.w_2;

public final class ScheduleSelectionViewModelFactory extends i_2 implements p_2 {
    public static final ScheduleSelectionViewModelFactory instance = new ScheduleSelectionViewModelFactory();

    public ScheduleSelectionViewModelFactory() {
        super(2);
    }

    /**
     * Three arguments in fixed order: the w_2.c value, then PlaceManager, then SceneRepository.
     * The casts are positional, so the constructor's parameter order must stay in step.
     */
    public final ScheduleSelectionViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        return new ScheduleSelectionViewModel(w_2.c(viewModel), (PlaceManager) viewModel.c(t_2.a(PlaceManager.class), null, null), (SceneRepository) viewModel.c(t_2.a(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
