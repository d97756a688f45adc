/*
 * Error callback for the stored-credentials login that republishes any throwable unchanged on the
 * owning view model's errors stream, with no filtering and no change to the enabled state.
 */
package app.extender.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardError extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final LoginViewModel owner;

    public ForwardError(LoginViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        owner.errors.onNext(it);
        return Unit.INSTANCE;
    }

}
