/*
 * Creates a LastSignalStore backed by the RealmManager from the Koin scope. Its wiring matches
 * LastScreenStoreFactory except for the type it builds.
 */
package app.di;

import datastore.signal.LastSignalStore;

import db.realm.RealmManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class LastSignalStoreFactory extends Lambda implements Function2 {
    public static final LastSignalStoreFactory instance = new LastSignalStoreFactory();

    public LastSignalStoreFactory() {
        super(2);
    }

    public final LastSignalStore invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new LastSignalStore is made on every call. Whether it shares its RealmManager with
        // other stores depends on how RealmManager is defined in the scope.
        return new LastSignalStore((RealmManager) single.get(Reflection.getOrCreateKotlinClass(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
