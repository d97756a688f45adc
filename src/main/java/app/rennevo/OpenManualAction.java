/*
 * Single-argument function that ignores its argument and opens the app manual page by starting a
 * VIEW intent from the held activity.
 */
package app.rennevo;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.batchoperation.BatchOperationActivity;

import kotlin.Unit;

public final class OpenManualAction extends Lambda implements Function1 {

    public final BatchOperationActivity activity;

    public OpenManualAction(BatchOperationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object unit) {
        String manualUrl;
        manualUrl = "https://support.example/app/#appmanual";
        // With the VIEW action the system picks an app that can show the URL; startActivity throws
        // ActivityNotFoundException when no app can.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(manualUrl));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
