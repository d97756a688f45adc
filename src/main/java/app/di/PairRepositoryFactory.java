/*
 * Creates an AVKeyCodeRepository from the scope's PlaceManager and Moshi, as a two-argument Koin
 * definition whose ParametersHolder is checked for null but unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import com.squareup.moshi.Moshi;
import ui.keycode.AVKeyCodeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PairRepositoryFactory extends Lambda implements Function2 {

    public static final PairRepositoryFactory INSTANCE = new PairRepositoryFactory();

    public PairRepositoryFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // Koin calls invoke with the Scope first and the ParametersHolder second, and these casts
        // rely on that order.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If the PlaceManager or Moshi definition is missing, Koin throws and no repository is
        // built.
        return new AVKeyCodeRepository((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }
}
