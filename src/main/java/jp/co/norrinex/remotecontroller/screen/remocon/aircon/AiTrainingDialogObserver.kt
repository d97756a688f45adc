package jp.co.norrinex.remotecontroller.screen.remocon.aircon

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2

import aircon.AirConFragment

import jp.co.norrinex.remotecontroller.model.AiSettings
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode

class AiTrainingDialogObserver(
        manager: FragmentManager,
        private val trainingDialog: AirConFragment,
        settings: AiSettings,
        code: ACKeyCode
) : e_2 {

    /**
     * Clears the fragment's aiTrainingDialog reference when this callback runs, so the fragment
     * stops holding the dialog.
     */
    override fun b(owner: n_2) {
        trainingDialog.aiTrainingDialog = null
    }
}
