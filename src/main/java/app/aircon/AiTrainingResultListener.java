/*
 * Reacts to the AI training dialog's result: when the bundle's startTraining value is -1 it asks
 * the fragment's view model to stop the AI request, passing true; any other value, including a
 * missing key read as 0, does nothing.
 */
package app.aircon;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import jp.co.norrinex.remotecontroller.model.AiSettings;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

public final class AiTrainingResultListener implements FragmentResultListener {

    public AiTrainingResultListener(AirConFragment aircon, AiSettings aiSettings, ACKeyCode code) {
        this.fragment = aircon;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        if (bundle.getInt("startTraining") == -1) {
            AirConFragment aircon = this.fragment;
            int noValue = AirConFragment.NO_VALUE;
            aircon.getViewModel().stopAiRequest(true);
        }
    }

    public final AirConFragment fragment;
}
