package app.firmware.update;

import android.view.View;

import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import util.AppUtils;
import w.f_2;

public final class RootViewInvalidator
implements f6.a_2 {
    public final UpdateFirmwareActivity activity;

    public RootViewInvalidator(UpdateFirmwareActivity updateFirmwareActivity) {
        this.activity = updateFirmwareActivity;
    }

    /**
     * Passes the activity's binding root, field e, to AppUtils.refreshView. The other RootView
     * classes here share this body.
     */
    @Override
    public final void run() {
        View root = UpdateFirmwareActivity.getBinding(this.activity).e;
        f_2.e(root, "binding.root");
        AppUtils.refreshView(root);
    }
}
