package app.di;

import app.data.scene.SceneRepository;

import app.zennevia.BeltaRenEditViewModel;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import w.f_2;

public final class BeltaRenEditViewModelFactory extends i_2 implements p_2 {
    public static final BeltaRenEditViewModelFactory instance = new BeltaRenEditViewModelFactory();

    public BeltaRenEditViewModelFactory() {
        super(2);
    }

    /**
     * Takes no w_2.c value, only PlaceManager then SceneRepository, the same pair and order as
     * BatchOperationEditViewModelFactory; a wrong lookup type throws ClassCastException.
     */
    public final BeltaRenEditViewModel invoke(b_2 factory, a_2 it) {
        f_2.f(factory, "$receiver");
        f_2.f(it, "it");
        return new BeltaRenEditViewModel((PlaceManager) factory.c(t_2.a(PlaceManager.class), null, null), (SceneRepository) factory.c(t_2.a(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
