/*
 * A Kotlin one-argument function that shows a received Throwable through the activity's showError.
 * It passes null as the second argument and the activity's support fragment manager as the third.
 */
package app.seldezo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.base.BaseActivity;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler extends Lambda implements Function1 {
    public final SeldeZoActivity activity;

    public ErrorHandler(SeldeZoActivity seldeZoActivity) {
        super(1);
        this.activity = seldeZoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        SeldeZoActivity seldeZoActivity = this.activity;
        // A null error fails this check and throws before showError runs. The Unit return lets the
        // function serve as a subscription callback.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        seldeZoActivity.showError(th, null, seldeZoActivity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
