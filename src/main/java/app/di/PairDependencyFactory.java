/*
 * Builds an ACKeyCodeRepository from the PlaceManager and Moshi instances held in the Koin scope.
 * The ParametersHolder is checked for null but not read.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import com.squareup.moshi.Moshi;
import ui.keycode.ACKeyCodeRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PairDependencyFactory extends Lambda implements Function2 {

    public static final PairDependencyFactory INSTANCE = new PairDependencyFactory();

    public PairDependencyFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or holder throws a NullPointerException carrying the given label, before
        // any lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // PlaceManager is resolved before Moshi because of argument order, and each get uses no
        // qualifier and no parameters.
        return new ACKeyCodeRepository((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }
}
