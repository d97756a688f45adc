/*
 * Single-argument function that ignores its argument and sets BatchOperationState.batchInfo to
 * null; PlaceViewModel uses the shared instance as its callback for place selections.
 */
package app.rennevo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearBatchInfoAction extends Lambda implements Function1 {

    public static final ClearBatchInfoAction instance = new ClearBatchInfoAction();

    public ClearBatchInfoAction() {
        super(1);
    }

    @Override
    public Object invoke(Object selection) {
        BatchOperationState.batchInfo = null;
        return Unit.INSTANCE;
    }
}
