/*
 * Maps a Boolean stream onto the fragment's input state: true calls activateInput and false calls
 * deactivateInput on the fragment as a BaseFragment.
 */
package app.keypad;

import dialogs.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleVisibilityHandler extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public ToggleVisibilityHandler(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    /**
     * Each value triggers a call even when it repeats the previous one, since no state is kept
     * here.
     */
    public final void invoke(Boolean bool) {
        // A null value throws NullPointerException here, so neither method runs.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            BaseFragment baseFragment = this.fragment;
            baseFragment.activateInput();
        } else {
            BaseFragment baseFragment = this.fragment;
            baseFragment.deactivateInput();
        }
    }
}
