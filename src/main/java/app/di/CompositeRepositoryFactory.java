/*
 * Builds a LastSignalManager from four dependencies in the Koin scope: PlaceManager,
 * LastSignalStore, TvKeyCodeRepository and RealmManager. The call's ParametersHolder is checked
 * for null but never read.
 */
package app.di;

import datastore.signal.LastSignalStore;
import db.realm.RealmManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import lastsignal.LastSignalManager;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import ui.keycode.TvKeyCodeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeRepositoryFactory extends Lambda implements Function2 {

    public static final CompositeRepositoryFactory INSTANCE = new CompositeRepositoryFactory();

    public CompositeRepositoryFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // checkNotNullParameter throws a NullPointerException carrying the given label if either
        // argument is null.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each scope.get passes no qualifier and no parameters, so the unnamed definition of each
        // type is used. The lookups run in argument order, and the first missing one throws.
        return new LastSignalManager((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (LastSignalStore) scope.get(Reflection.getOrCreateKotlinClass(LastSignalStore.class), null, null), (TvKeyCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(TvKeyCodeRepository.class), null, null), (RealmManager) scope.get(Reflection.getOrCreateKotlinClass(RealmManager.class), null, null));
    }
}
