/*
 * Drives the fragment's loading indicator from a Boolean: true calls showLoading and false calls
 * hideLoading.
 */
package app.dialog;

import dialogs.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ToggleStateLambda extends Lambda implements Function1 {

    public final SettingsRootFragment fragment;

    @Override
    public Object invoke(Object obj) {
        {
            Boolean bool = (Boolean) obj;
            // A null value throws here rather than counting as false, so neither method runs. Each
            // value acts on its own, so repeated trues call showLoading again.
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            if (bool) {
                BaseFragment baseFragment = fragment;
                baseFragment.showLoading();
            } else {
                BaseFragment baseFragment = fragment;
                baseFragment.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }

    public ToggleStateLambda(SettingsRootFragment settingsRootFragment) {
        super(1);
        fragment = settingsRootFragment;
    }
}
