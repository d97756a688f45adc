/*
 * Failure callback for checkTcidStatus: it pushes false on the owner's enabled stream and then
 * publishes the throwable on errors, so the enabled change is seen before the error.
 */
package app.extender.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotifyLoginFailure extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final LoginViewModel owner;

    public NotifyLoginFailure(LoginViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        owner.enabled.onNext(Boolean.FALSE);
        owner.errors.onNext(it);
        return Unit.INSTANCE;
    }
}
