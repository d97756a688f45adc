/*
 * Builds an ActionViewModel around the PlaceManager held in the Koin scope. The call's
 * ParametersHolder is only checked for null.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import app.schedule.ActionViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import kotlin.jvm.internal.Intrinsics;

public final class SingleUseCaseFactory extends Lambda implements Function2 {

    public static final SingleUseCaseFactory INSTANCE = new SingleUseCaseFactory();

    public SingleUseCaseFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null argument throws NullPointerException here, before any lookup happens.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The qualifier and parameters are null, so the unnamed PlaceManager definition is used.
        // If that definition is missing, Koin throws.
        return new ActionViewModel((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null));
    }
}
