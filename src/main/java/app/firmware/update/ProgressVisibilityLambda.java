/*
 * Maps a Boolean visibility flag onto the activity's showProgress and hideProgress methods, true
 * showing and false hiding.
 */
package app.firmware.update;

import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityLambda
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final UpdateFirmwareActivity activity;

    public ProgressVisibilityLambda(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    @Override
    public Object invoke(Object object) {
        Boolean visible = (Boolean)object;
        // A null flag throws here, so neither method runs.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        if (visible.booleanValue()) {
            this.activity.showProgress();
        } else {
            this.activity.hideProgress();
        }
        return kotlin.Unit.INSTANCE;
    }
}
