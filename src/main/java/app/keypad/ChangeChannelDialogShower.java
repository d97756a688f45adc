/*
 * Opens a ChangeChannelDialog from the TelevisionFragment whenever a CurrentSignal is emitted,
 * ignoring what the signal contains.
 */
package app.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangeChannelDialogShower extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((TelevisionFragment.CurrentSignal) obj);
        return Unit.INSTANCE;
    }

    public ChangeChannelDialogShower(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    public final void invoke(TelevisionFragment.CurrentSignal currentSignal) {
        TelevisionFragment televisionFragment = this.fragment;
        int i = TelevisionFragment.INITIAL_STATE;
        if (televisionFragment.j().I("ChangeChannelDialogFragment") == null) {
            new ChangeChannelDialog().G0(televisionFragment.j(), "ChangeChannelDialogFragment");
        }
    }
}
