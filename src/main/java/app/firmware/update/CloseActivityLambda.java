/*
 * Single-argument callback that ignores its argument and finishes the held UpdateFirmwareActivity,
 * returning Unit.
 */
package app.firmware.update;

import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;

public final class CloseActivityLambda
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final UpdateFirmwareActivity activity;

    public CloseActivityLambda(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    @Override
    public Object invoke(Object object) {
        // The argument is never read, so any emitted value, null included, closes the screen.
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
