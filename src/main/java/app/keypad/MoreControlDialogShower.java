/*
 * Turns each Unit event into a request to open MoreControlDialog from the TelevisionFragment. The
 * Unit carries nothing, so every emission is treated alike, and only the tag check decides whether
 * a dialog is created.
 */
package app.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoreControlDialogShower extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public MoreControlDialogShower(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    /**
     * Opens MoreControlDialog under "MoreControlDialogFragment". An existing fragment with that
     * tag suppresses another, so repeated emissions show only one.
     */
    public final void invoke(Unit unit) {
        TelevisionFragment televisionFragment = this.fragment;
        int i = TelevisionFragment.INITIAL_STATE;
        if (televisionFragment.j().I("MoreControlDialogFragment") == null) {
            new MoreControlDialog().G0(televisionFragment.j(), "MoreControlDialogFragment");
        }
    }
}
