package app.di;

import app.data.scene.SceneRepository;

import app.beltaren.BeltaRenViewModel;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import w.f_2;

import xc.w_2;

public final class BeltaRenViewModelFactory extends i_2 implements p_2 {
    public static final BeltaRenViewModelFactory instance = new BeltaRenViewModelFactory();

    public BeltaRenViewModelFactory() {
        super(2);
    }

    /**
     * Passes the w_2.c value ahead of PlaceManager and SceneRepository, whereas
     * BeltaRenEditViewModelFactory uses only the latter two. The casts are positional.
     */
    public final BeltaRenViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        return new BeltaRenViewModel(w_2.c(viewModel), (PlaceManager) viewModel.c(t_2.a(PlaceManager.class), null, null), (SceneRepository) viewModel.c(t_2.a(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
