/*
 * Shows each Throwable it receives through the settings root fragment's showError and returns
 * Unit.
 */
package app.dialog;

import dialogs.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ShowErrorLambda extends Lambda implements Function1 {

    public final SettingsRootFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        BaseFragment baseFragment = fragment;
        // A null error fails this Kotlin check and throws, so showError only receives non-null
        // values.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        baseFragment.showError(error);
        return Unit.INSTANCE;
    }

    public ShowErrorLambda(SettingsRootFragment settingsRootFragment) {
        super(1);
        fragment = settingsRootFragment;
    }
}
