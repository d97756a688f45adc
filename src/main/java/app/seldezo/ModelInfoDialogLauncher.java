/*
 * On each Unit event, creates a new AirConModelInfoDialogFragment and shows it on the activity's
 * support fragment manager.
 */
package app.seldezo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;

public final class ModelInfoDialogLauncher extends Lambda implements Function1 {
    public final SeldeZoActivity activity;

    public ModelInfoDialogLauncher(SeldeZoActivity seldeZoActivity) {
        super(1);
        this.activity = seldeZoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        // The tag given to show lets the fragment manager find this dialog by name later.
        new AirConModelInfoDialogFragment().show(this.activity.getSupportFragmentManager(), "AirConModelInfoDialogFragment");
        return Unit.INSTANCE;
    }
}
