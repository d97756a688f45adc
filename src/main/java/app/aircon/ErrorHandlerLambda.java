/*
 * Passes each throwable it is invoked with to the fragment's handleError, so error display stays
 * in the fragment while this object is handed to subscription callbacks.
 */
package app.aircon;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerLambda extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public ErrorHandlerLambda(AirConFragment aircon) {
        super(1);
        this.fragment = aircon;
    }

    @Override
    public final Unit invoke(Throwable it) {
        AirConFragment aircon = this.fragment;
        aircon.handleError(it);
        return Unit.INSTANCE;
    }

    public final AirConFragment fragment;
}
