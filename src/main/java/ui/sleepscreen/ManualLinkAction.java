/*
 * One-argument function fired with Unit that opens a fixed manual web address by starting an
 * ACTION_VIEW intent from the held activity; the event value is ignored.
 */
package ui.sleepscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import jp.co.norrinex.remotecontroller.screen.beltaren.BeltaRenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * マニュアルページへの導線タップ
 */
final class ManualLinkAction extends Lambda implements Function1 {
    private final BeltaRenActivity activity;

    public Object invoke(Object arg) {
        Unit unit = (Unit) arg;

        Activity target = this.activity;
        Objects.requireNonNull(target);
        String url = "https://manual.example/app/#appmanual";
        Uri uri = Uri.parse(url);
        String action = "android.intent.action.VIEW";
        Intent intent = new Intent(action, uri);
        // If no installed app can handle a VIEW intent for the address, startActivity throws
        // ActivityNotFoundException.
        target.startActivity(intent);
        return Unit.INSTANCE;
    }

    ManualLinkAction(BeltaRenActivity activity) {
        super(1);
        this.activity = activity;
    }
}
