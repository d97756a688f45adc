/*
 * Routes each router instruction it receives through the ExtenderRouter of the location-check
 * fragment and returns Unit.
 */
package app.extender.setup;

import app.extender.router.ExtenderRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class StateHandler extends Lambda implements Function1 {

    public final LocationCheckFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ExtenderRouter.RouterInstruction action = (ExtenderRouter.RouterInstruction) obj;
        // The router comes from fragment.router.getValue() on each call, cast to ExtenderRouter. A
        // null instruction throws at the Kotlin check before route is called.
        ExtenderRouter router = (ExtenderRouter) fragment.router.getValue();
        Intrinsics.checkNotNullExpressionValue(action, "it");
        router.route(action);
        return Unit.INSTANCE;
    }

    public StateHandler(LocationCheckFragment locationCheckFragment) {
        super(1);
        fragment = locationCheckFragment;
    }
}
