/*
 * Runs when a select-migration login completes, and pushes the place-root destination onto the
 * owning view model's navigationEvents subject.
 */
package app.login;

import app.launch.ui.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The login of the select-migration screen has completed: home is next.
 */
public final class LoginSuccessHandler extends Lambda<Unit> implements Function0<Unit> {
    public final ButtonViewModel owner;

    public LoginSuccessHandler(ButtonViewModel owner) {
        // The arity passed to Lambda is zero, matching the argument-free invoke of Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.navigationEvents.onNext(Navigator.Destination.PlaceRootDestination.INSTANCE);
        return Unit.INSTANCE;
    }
}
