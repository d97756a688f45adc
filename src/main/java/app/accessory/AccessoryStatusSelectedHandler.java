/*
 * Routes each instruction from the register-place screen to the ExtenderRouter that the fragment's
 * activityViewModel supplies, wrapped as a one-argument Kotlin function.
 */
package app.accessory;

import app.extender.router.ExtenderRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessoryStatusSelectedHandler extends Lambda implements Function1 {
    public final AddExtenderRegisterPlaceFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ExtenderRouter.RouterInstruction instruction = (ExtenderRouter.RouterInstruction) obj;
        // The router is fetched from the fragment on every call rather than kept in a field.
        ExtenderRouter router = (ExtenderRouter) fragment.activityViewModel.getValue();
        Intrinsics.checkNotNullExpressionValue(instruction, "it");
        router.route(instruction);
        // Unit is returned only because Function1 must produce a value.
        return Unit.INSTANCE;
    }

    public AccessoryStatusSelectedHandler(AddExtenderRegisterPlaceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
