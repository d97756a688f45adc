/*
 * Kotlin Function1 that takes a RouterInstruction, passes it to the ExtenderRouter returned by its
 * WpsConnectionFragment's getSharedViewModel, and returns Unit.
 */
package app.extender;
import kotlin.jvm.internal.Intrinsics;

import app.extender.router.ExtenderRouter;

import kotlin.Unit;

public final class ActionForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final WpsConnectionFragment owner;

	@Override
	public Object invoke(Object p1) {
        ExtenderRouter.RouterInstruction it = (ExtenderRouter.RouterInstruction) p1;
        WpsConnectionFragment fragment = owner;

        ExtenderRouter router = fragment.getSharedViewModel();
        // A null instruction stops here with an Intrinsics exception before routing, and any other
        // argument type has already failed at the cast.
        Intrinsics.checkNotNullExpressionValue(it, "it");

        router.route(it);
        return Unit.INSTANCE;
    }

	public ActionForwarder(WpsConnectionFragment owner) {
        super(1);
        this.owner = owner;
    }
}
