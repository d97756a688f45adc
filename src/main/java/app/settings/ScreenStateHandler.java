/*
 * One-argument lambda that drives the SettingsFragment's loading indicator from a flag, showing it
 * for true and hiding it for false.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateHandler extends Lambda implements Function1 {
    public final SettingsFragment owner;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value fails here with an exception before either branch runs.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue() ? true : false;
        SettingsFragment settingsFragment = this.owner;
        if (booleanValue) {
            settingsFragment.showLoading();
        } else {
            settingsFragment.hideLoading();
        }
        return Unit.INSTANCE;
    }

    public ScreenStateHandler(SettingsFragment settingsFragment) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.owner = settingsFragment;
    }
}
