/*
 * When the heat reset notice dialog returns any result, this listener asks for the reset
 * confirmation by emitting code 377. The request key and the result bundle are only null-checked,
 * never read.
 */
package ui.aisettings;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import jp.co.norrinex.remotecontroller.screen.settings.aidatasettings.AiDataSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HeatResetResultListener implements FragmentResultListener {
    public final AiDataSettingsActivity activity;

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
        AiDataSettingsActivity settingsActivity = activity;
        // AiTrainingResetLambda maps 377 to the confirmation dialog, whose listener carries out
        // the reset.
        settingsActivity.getViewModel().resetEvents.onNext(377);
    }

    public HeatResetResultListener(AiDataSettingsActivity activity, String requestKey, int dialogCode) {
        this.activity = activity;
    }
}
