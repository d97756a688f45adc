/*
 * On each Unit event, pushes false into the busyDisplay subject of the fragment's view model; the
 * event value itself is ignored.
 */
package app.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetLoadingAction extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public ResetLoadingAction(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    public final void invoke(Unit unit) {
        // This class only clears; it never pushes true.
        this.fragment.getViewModel().busyDisplay.onNext(Boolean.FALSE);
    }
}
