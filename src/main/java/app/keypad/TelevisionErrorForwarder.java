/*
 * Error callback that passes each Throwable unchanged to TelevisionFragment.onError. A null
 * Throwable fails checkNotNullExpressionValue with NullPointerException instead of reaching the
 * fragment.
 */
package app.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TelevisionErrorForwarder extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public TelevisionErrorForwarder(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    public final void invoke(Throwable th) {
        TelevisionFragment televisionFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        televisionFragment.onError(th);
    }
}
