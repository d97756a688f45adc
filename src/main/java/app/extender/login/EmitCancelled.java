/*
 * Completion callback for the stored-credentials login: it sends the place-root destination on the
 * owning view model's eventSubject, and its no-argument form fits a completion handler.
 */
package app.extender.login;

import app.launch.ui.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmitCancelled extends Lambda<Unit> implements Function0<Unit> {

    public final LoginViewModel owner;

    public EmitCancelled(LoginViewModel owner) {
        super(0);
        this.owner = owner;
    }

    public Unit invoke() {
        owner.eventSubject.onNext(Navigator.Destination.PlaceRootDestination.INSTANCE);
        return Unit.INSTANCE;
    }

}
