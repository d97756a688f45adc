/*
 * A Kotlin function that shows the activity's progress indicator on true and hides it on false,
 * returning Unit so it can serve as a subscription callback.
 */
package app.seldezo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ModeSwitchHandler extends Lambda implements Function1 {
    public final SeldeZoActivity activity;

    public ModeSwitchHandler(SeldeZoActivity seldeZoActivity) {
        super(1);
        this.activity = seldeZoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null Boolean fails this check and throws, so the source must never emit null.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            this.activity.showProgress();
        } else {
            this.activity.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
