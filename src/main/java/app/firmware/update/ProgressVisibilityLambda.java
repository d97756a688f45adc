package app.firmware.update;

import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import w.f_2;

public final class ProgressVisibilityLambda
extends jb.i_2
implements ib.l_2 {
    public final UpdateFirmwareActivity activity;

    public ProgressVisibilityLambda(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    /**
     * True shows the activity's progress indicator and false hides it. The Boolean is unboxed, so
     * a null value cannot be handled.
     */
    @Override
    public Object invoke(Object object) {
        Boolean visible = (Boolean)object;
        f_2.e(visible, "it");
        if (visible.booleanValue()) {
            this.activity.showProgress();
        } else {
            this.activity.hideProgress();
        }
        return ya.o_2.a;
    }
}
