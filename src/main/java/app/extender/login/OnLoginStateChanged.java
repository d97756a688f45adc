/*
 * Maps a boolean login state onto the fragment: true calls onLoggedIn and false calls onLoggedOut.
 * A null Boolean fails checkNotNullExpressionValue and throws before either is called.
 */
package app.extender.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnLoginStateChanged extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final StartupFragment owner;

    public OnLoginStateChanged(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Boolean it) {
        final StartupFragment fragment = owner;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            fragment.onLoggedIn();
        } else {
            fragment.onLoggedOut();
        }
        return Unit.INSTANCE;
    }

}
