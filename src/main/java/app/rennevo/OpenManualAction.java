package app.rennevo;

import android.content.Intent;
import android.net.Uri;

import ib.l_2;

import jb.i_2;

import jp.co.norrinex.remotecontroller.screen.batchoperation.BatchOperationActivity;

import app.kotlin.o_2;

public final class OpenManualAction extends i_2 implements l_2 {

    public final BatchOperationActivity activity;

    public OpenManualAction(BatchOperationActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Opens the manual page with an ACTION_VIEW intent and ignores the argument. startActivity
     * throws if no app can handle the link.
     */
    @Override
    public Object invoke(Object unit) {
        String manualUrl;
        manualUrl = "https://support.example/app/#appmanual";
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(manualUrl));
        this.activity.startActivity(intent);
        return o_2.a;
    }
}
