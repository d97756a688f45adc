package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A failed login of the select-migration screen: the error goes to the view model's error stream,
 * which the screen shows.
 */
public final class LoginErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ButtonViewModel owner;

    public LoginErrorHandler(ButtonViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        owner.errors.onNext(it);
        return Unit.INSTANCE;
    }
}
