package app.di;

import app.data.scene.SceneRepository;

import batchoperation.BatchOperationEditViewModel;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import place.PlaceManager;

import w.f_2;

public final class BatchOperationEditViewModelFactory extends i_2 implements p_2 {
    public static final BatchOperationEditViewModelFactory instance = new BatchOperationEditViewModelFactory();

    public BatchOperationEditViewModelFactory() {
        super(2);
    }

    /**
     * Passes PlaceManager then SceneRepository with no w_2.c value, matching
     * BeltaRenEditViewModelFactory. The casts are positional, so the constructor's parameter
     * order must be kept in step.
     */
    public final BatchOperationEditViewModel invoke(b_2 factory, a_2 it) {
        f_2.f(factory, "$receiver");
        f_2.f(it, "it");
        return new BatchOperationEditViewModel((PlaceManager) factory.c(t_2.a(PlaceManager.class), null, null), (SceneRepository) factory.c(t_2.a(SceneRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
