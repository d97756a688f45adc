package app.di;

import app.data.scene.SceneRepository;

import app.beltaren.SleepSettingViewModel;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import ui.keycode.ACKeyCodeRepository;

import w.f_2;

import xc.w_2;

public final class SleepSettingViewModelFactory extends i_2 implements p_2 {
    public static final SleepSettingViewModelFactory instance = new SleepSettingViewModelFactory();

    public SleepSettingViewModelFactory() {
        super(2);
    }

    /**
     * Four arguments, evaluated left to right: the w_2.c value, PlaceManager, ACKeyCodeRepository,
     * SceneRepository. This is the only factory here requesting ACKeyCodeRepository rather than
     * AVKeyCodeRepository.
     */
    public final SleepSettingViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        return new SleepSettingViewModel(w_2.c(viewModel), (PlaceManager) viewModel.c(t_2.a(PlaceManager.class), null, null), (ACKeyCodeRepository) viewModel.c(t_2.a(ACKeyCodeRepository.class), null, null), (SceneRepository) viewModel.c(t_2.a(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
