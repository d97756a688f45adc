package app.rennevo;

import ib.l_2;

import jb.i_2;

import app.kotlin.o_2;

public final class ClearBatchInfoAction extends i_2 implements l_2 {

    public static final ClearBatchInfoAction instance = new ClearBatchInfoAction();

    public ClearBatchInfoAction() {
        super(1);
    }

    /**
     * Ignores the selection and resets the shared BatchOperationState.batchInfo to null.
     */
    @Override
    public Object invoke(Object selection) {
        BatchOperationState.batchInfo = null;
        return o_2.a;
    }
}
