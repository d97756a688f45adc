package app.firmware.update;

import androidx.fragment.app.FragmentManager;

import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment;
import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment.DialogType;
import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import w.f_2;

public final class ShowTypeDialogLambda
extends jb.i_2
implements ib.l_2 {
    public final UpdateFirmwareActivity activity;

    public ShowTypeDialogLambda(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    @Override
    public Object invoke(Object object) {
        DialogType dialogType = (DialogType)object;
        UpdateFirmwareActivity updateFirmwareActivity = this.activity;
        f_2.e(dialogType, "it");
        int n = UpdateFirmwareActivity.DEFAULT_INDEX;
        // Nothing is shown while a fragment tagged "updateFirmwareDialogFragment" is present.
        if (updateFirmwareActivity.w().I("updateFirmwareDialogFragment") == null) {
            FragmentManager fragmentManager = updateFirmwareActivity.w();
            // The listener is registered under the type name before the dialog appears, so the
            // chosen button reaches UpdateResultListener together with this type.
            fragmentManager.h0(dialogType.toString(), updateFirmwareActivity, new UpdateResultListener(updateFirmwareActivity, dialogType));
            f_2.f(dialogType, "type");
            ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
            // The dialog reads its type from the arguments under "dialog-type-key".
            dialogFragment.s0(u2.a_2.b(new ya.h_2<>("dialog-type-key", dialogType)));
            dialogFragment.G0(fragmentManager, dialogType.toString());
        }
        return ya.o_2.a;
    }
}
