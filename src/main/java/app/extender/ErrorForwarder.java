/*
 * Function1 that hands each Throwable to handleError of its WpsConnectionFragment, called through
 * the BaseFragment type, and returns Unit.
 */
package app.extender;
import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseFragment;

import kotlin.Unit;

public final class ErrorForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	
	
	public final WpsConnectionFragment owner;

	public ErrorForwarder(WpsConnectionFragment owner) {
        super(1);
        this.owner = owner;
    }

	@Override
	public Object invoke(Object p1) {
		
     Throwable it = (Throwable) p1;
        BaseFragment fragment = owner;

        // A null error stops here with an Intrinsics exception, so handleError never gets null.
        Intrinsics.checkNotNullExpressionValue(it, "it");

        fragment.handleError(it);

        return Unit.INSTANCE;
    }
}
