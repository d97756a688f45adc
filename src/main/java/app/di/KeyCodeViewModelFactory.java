package app.di;

import app.remocon.lighting.KeyCodeViewModel;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import keycode.KeyCodeService;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import remoconsettings.RemoConSettingsProvider;

import sharedstate.SharedStateProvider;

import ui.keycode.AVKeyCodeRepository;

import w.f_2;

import xc.w_2;

public final class KeyCodeViewModelFactory extends i_2 implements p_2 {
    public static final KeyCodeViewModelFactory instance = new KeyCodeViewModelFactory();

    public KeyCodeViewModelFactory() {
        super(2);
    }

    /**
     * Builds a KeyCodeViewModel from six arguments, evaluated left to right, so w_2.c runs before
     * the five class lookups.
     */
    public final KeyCodeViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        // Each cast matches one constructor position, so reordering the constructor's parameters
        // means moving the lookups and casts with it.
        return new KeyCodeViewModel(w_2.c(viewModel), (PlaceManager) viewModel.c(t_2.a(PlaceManager.class), null, null), (AVKeyCodeRepository) viewModel.c(t_2.a(AVKeyCodeRepository.class), null, null), (KeyCodeService) viewModel.c(t_2.a(KeyCodeService.class), null, null), (RemoConSettingsProvider) viewModel.c(t_2.a(RemoConSettingsProvider.class), null, null), (SharedStateProvider) viewModel.c(t_2.a(SharedStateProvider.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
