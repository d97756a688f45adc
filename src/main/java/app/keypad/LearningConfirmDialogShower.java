/*
 * Shows the learning-confirmation dialog for a key triple (place id, accessory id, key code) and
 * arranges for its result to reach SelectButtonResultListener with that same triple.
 */
package app.keypad;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.learning.LearningDialogFragment;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LearningConfirmDialogShower extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Triple<Integer, String, ? extends AVKeyCode>) obj);
        return Unit.INSTANCE;
    }

    public LearningConfirmDialogShower(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    public final void invoke(Triple<Integer, String, ? extends AVKeyCode> key) {
        TelevisionFragment televisionFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(key, "it");
        int i = TelevisionFragment.INITIAL_STATE;
        // If a fragment with this tag is already in the child FragmentManager, nothing happens:
        // the new triple is dropped and the existing dialog keeps its earlier listener.
        if (televisionFragment.getChildFragmentManager().findFragmentByTag("learningConfirmDialogFragment") == null) {
            FragmentManager manager = televisionFragment.getChildFragmentManager();
            // The listener is registered before show, under the same key as the tag, with the
            // fragment as lifecycle owner. FragmentManager keeps one listener per key, so this
            // replaces any earlier one.
            manager.setFragmentResultListener("learningConfirmDialogFragment", televisionFragment, new SelectButtonResultListener(televisionFragment, key));
            LearningDialogFragment.DialogKind kind = LearningDialogFragment.DialogKind.DIALOG_CONFIRM_LEARNING;
            Intrinsics.checkNotNullParameter(kind, "kind");
            LearningDialogFragment learningDialogFragment = new LearningDialogFragment();
            // The dialog kind is passed in the arguments under "dialog-kind-key".
            learningDialogFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("dialog-kind-key", kind)}));
            learningDialogFragment.show(manager, "learningConfirmDialogFragment");
        }
    }
}
