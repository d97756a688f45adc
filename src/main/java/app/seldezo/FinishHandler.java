/*
 * A Kotlin function that finishes the activity when a Unit event arrives, such as one from
 * SeldeZoViewModel.getFinishSubject. It returns Unit so it can serve as a subscription callback.
 */
package app.seldezo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;

public final class FinishHandler extends Lambda implements Function1 {
    public final SeldeZoActivity activity;

    public FinishHandler(SeldeZoActivity seldeZoActivity) {
        super(1);
        this.activity = seldeZoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
