/*
 * Callback that, on each Unit emission, calls B0(false, false) on the SetupStepWithCode it was
 * built with. The emitted value itself is ignored.
 */
package app.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissOnResultAction extends Lambda implements Function1 {
    public final SetupStepWithCode dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public DismissOnResultAction(SetupStepWithCode dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void invoke(Unit unit) {
        this.dialog.B0(false, false);
    }
}
