/*
 * Clears the aiTrainingDialog reference on the given AirConFragment when the observed lifecycle
 * owner is destroyed.
 */
package jp.co.norrinex.remotecontroller.screen.remocon.aircon

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.aircon.AirConFragment

import jp.co.norrinex.remotecontroller.model.AiSettings
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode

class AiTrainingDialogObserver(
        manager: FragmentManager,
        private val trainingDialog: AirConFragment,
        settings: AiSettings,
        code: ACKeyCode
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Only trainingDialog is kept as a property, so it is the one object this observer touches
        // after construction.
        trainingDialog.aiTrainingDialog = null
    }
}
