package app.di;

import app.data.scene.SceneRepository;

import app.lighting.LightingOperationViewModel;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import sharedstate.SharedStateProvider;

import ui.keycode.AVKeyCodeRepository;

import w.f_2;

import xc.w_2;

public final class LightingOperationViewModelFactory extends i_2 implements p_2 {
    public static final LightingOperationViewModelFactory instance = new LightingOperationViewModelFactory();

    public LightingOperationViewModelFactory() {
        super(2);
    }

    /**
     * Five constructor arguments, evaluated left to right: the w_2.c value first, then the
     * PlaceManager, AVKeyCodeRepository, SceneRepository and SharedStateProvider lookups.
     */
    public final LightingOperationViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        // The casts are positional, so a change to the constructor's signature must be mirrored
        // here.
        return new LightingOperationViewModel(w_2.c(viewModel), (PlaceManager) viewModel.c(t_2.a(PlaceManager.class), null, null), (AVKeyCodeRepository) viewModel.c(t_2.a(AVKeyCodeRepository.class), null, null), (SceneRepository) viewModel.c(t_2.a(SceneRepository.class), null, null), (SharedStateProvider) viewModel.c(t_2.a(SharedStateProvider.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
