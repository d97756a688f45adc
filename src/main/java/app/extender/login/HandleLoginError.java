/*
 * Error callback for the login chain started in CheckTcidStatus. An Unauthorized failure is
 * treated as not being logged in and emits the schedule destination through emitNotLoggedIn. Every
 * other throwable is passed on the errors stream.
 */
package app.extender.login;

import data.auth.AuthException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandleLoginError extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final LoginViewModel owner;

    public HandleLoginError(LoginViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof AuthException.Unauthorized) {
            owner.emitNotLoggedIn();
        } else {
            owner.errors.onNext(it);
        }
        return Unit.INSTANCE;
    }

}
