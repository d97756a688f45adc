/*
 * Passes each throwable it receives to the fragment's showError. A null throwable fails the Kotlin
 * null check first, so showError is only reached with a non-null error.
 */
package app.extender.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoginError extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final StartupFragment owner;

    public ShowLoginError(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Throwable it) {
        StartupFragment fragment = owner;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.showError(it);
        return Unit.INSTANCE;
    }
}
