/*
 * Builds a TvKeyCodeRepository from the PlaceManager and Moshi held in the Koin scope, and each
 * invoke returns a new repository.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import com.squareup.moshi.Moshi;
import ui.keycode.TvKeyCodeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PairServiceFactory extends Lambda implements Function2 {

    public static final PairServiceFactory INSTANCE = new PairServiceFactory();

    public PairServiceFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both arguments are checked for null, though the ParametersHolder is never read
        // afterwards.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookups pass a null qualifier and null parameters, so each type's unnamed definition
        // is used, and PlaceManager is fetched first.
        return new TvKeyCodeRepository((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }
}
