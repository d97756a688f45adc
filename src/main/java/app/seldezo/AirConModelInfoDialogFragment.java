package app.seldezo;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import jp.co.norrinex.remotecontroller.R;

/**
 * Help for the air conditioner info screen: where the capacities and the year made can be found.
 */
public final class AirConModelInfoDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity(), R.style.AppDialog)
                .setTitle(R.string.aircon_info_model_info)
                .setMessage(R.string.aircon_info_model_info_message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
