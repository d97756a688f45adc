/*
 * When run as an RxJava callback, this action hides the soft keyboard by way of the activity's
 * root view.
 */
package app.firmware.update;

import android.view.View;

import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RootViewRefresher
implements io.reactivex.functions.Action {
    public final UpdateFirmwareActivity activity;

    public RootViewRefresher(UpdateFirmwareActivity updateFirmwareActivity) {
        this.activity = updateFirmwareActivity;
    }

    @Override
    public final void run() {
        // Reading the root through the activity binding on each run keeps the action from holding
        // on to an old view.
        View root = UpdateFirmwareActivity.getBinding(this.activity).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        AppUtils.hideKeyboard(root);
    }
}
