/*
 * A Kotlin function that navigates to each received Navigator.Destination through the host
 * fragment's transition view model, passing 0 as the second argument to navigate.
 */
package app.sheet;

import kotlin.Unit;

import app.launch.ui.Navigator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectedHandler extends Lambda implements Function1 {
    public final NotifyUpdateFragment host;

    public ItemSelectedHandler(NotifyUpdateFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object obj) {
        Navigator.Destination destination = (Navigator.Destination) obj;
        // The transition view model value is cast to Navigator; a null destination fails the check
        // below and throws before navigation.
        Navigator navigator = (Navigator) host.transitionViewModel.getValue();
        Intrinsics.checkNotNullExpressionValue(destination, "it");
        navigator.navigate(destination, 0);
        return Unit.INSTANCE;
    }
}
