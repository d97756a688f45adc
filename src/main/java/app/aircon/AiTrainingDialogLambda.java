/*
 * Handles a request that carries AI settings and a mode key by opening the AI training dialog from
 * the air-conditioner fragment, one dialog at a time. It registers a result listener on the parent
 * fragment manager under the same key the dialog is shown with. It then checks the inputs, passes
 * them to the dialog as arguments and attaches a lifecycle observer. Finally it stores the dialog
 * on the fragment, so later calls do nothing.
 */
package app.aircon;

import androidx.fragment.app.FragmentManager;

import jp.co.norrinex.remotecontroller.model.AiSettings;
import jp.co.norrinex.remotecontroller.model.AiStatus;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import jp.co.norrinex.remotecontroller.screen.remocon.aircon.AiTrainingDialogObserver;

import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import util.AppUtils;

public final class AiTrainingDialogLambda extends Lambda<Unit> implements Function1<Pair<? extends AiSettings, ? extends ACKeyCode>, Unit> {

    public AiTrainingDialogLambda(AirConFragment aircon) {
        super(1);
        this.fragment = aircon;
    }

    @Override
    public final Unit invoke(Pair<? extends AiSettings, ? extends ACKeyCode> pair) {
        AirConFragment aircon = this.fragment;
        AiSettings s = (AiSettings) pair.getFirst();
        ACKeyCode code = (ACKeyCode) pair.getSecond();
        // The stored dialog acts as the guard: while it is non-null, repeated emissions are
        // ignored and return without side effects.
        if (aircon.aiTrainingDialog == null) {
            FragmentManager fragmentManager = aircon.getParentFragmentManager();
            // The listener is registered before the dialog is shown so that a result posted under
            // this key reaches it, and it is bound to the fragment's lifecycle.
            fragmentManager.setFragmentResultListener("START_AI_TRAINING_DIALOG_FRAGMENT", aircon, new AiTrainingResultListener(aircon, s, code));
            AirConFragment.AiTrainingDialogFragment dialog = new AirConFragment.AiTrainingDialogFragment();
            AiStatus[] aiStatusArr = {AiStatus.NOT_CONTROLLED, AiStatus.IN_CONTROLLED, AiStatus.WAIT_CONTROLLED};
            // Precondition: the AI status must be none of these three values, and the key must be
            // cooling or heating mode; otherwise IllegalArgumentException is thrown before the
            // dialog is shown or stored.
            if (!(!AppUtils.asList(aiStatusArr).contains(s.getAiStatus()))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else if (!(AppUtils.asList(new ACKeyCode[]{ACKeyCode.MODE_COOL, ACKeyCode.MODE_HEAT}).contains(code))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else {
                dialog.setArguments(BundleKt.bundleOf(new Pair<>("aiSettings", s), new Pair<>("stMode", code.getKeyId())));
                dialog.getLifecycle().addObserver(new AiTrainingDialogObserver(fragmentManager, aircon, s, code));
                dialog.show(fragmentManager, "START_AI_TRAINING_DIALOG_FRAGMENT");
                aircon.aiTrainingDialog = dialog;
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public final AirConFragment fragment;
}
