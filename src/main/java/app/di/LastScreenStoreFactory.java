/*
 * Constructs a RealmLastScreenStore on top of the RealmManager resolved from the Koin scope.
 * PlaceManagerFactory asks the scope for a RealmLastScreenStore, which a definition using this
 * function can supply.
 */
package app.di;

import app.datastore.lastscreen.RealmLastScreenStore;

import db.realm.RealmManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class LastScreenStoreFactory extends Lambda implements Function2 {
    public static final LastScreenStoreFactory instance = new LastScreenStoreFactory();

    public LastScreenStoreFactory() {
        super(2);
    }

    public final RealmLastScreenStore invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The RealmManager is fetched with no qualifier and no parameters and is handed straight
        // to the store's constructor.
        return new RealmLastScreenStore((RealmManager) single.get(Reflection.getOrCreateKotlinClass(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
