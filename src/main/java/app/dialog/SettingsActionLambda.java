/*
 * Passes each navigation action from the settings root screen to the fragment's PlaceRootNavigator
 * through handleAction.
 */
package app.dialog;

import app.home.PlaceRootNavigator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SettingsActionLambda extends Lambda implements Function1 {

    public final SettingsRootFragment fragment;

    @Override
    public Object invoke(Object obj) {
        {
            PlaceRootNavigator.NavAction navAction = (PlaceRootNavigator.NavAction) obj;
            PlaceRootNavigator placeRootNavigator = fragment.getNavigator();
            // A null action fails this Kotlin check and throws, so handleAction only ever receives
            // non-null actions.
            Intrinsics.checkNotNullExpressionValue(navAction, "it");
            placeRootNavigator.handleAction(navAction);
        }
        return Unit.INSTANCE;
    }

    public SettingsActionLambda(SettingsRootFragment settingsRootFragment) {
        super(1);
        fragment = settingsRootFragment;
    }
}
