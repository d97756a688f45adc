package app.di;

import db.realm.RealmManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import localstore.LocalStore;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class LocalStoreFactory extends Lambda implements Function2 {
    public static final LocalStoreFactory instance = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(2);
    }

    /**
     * Like LastSignalStoreFactory and LightingSettingRepositoryFactory, requests only
     * RealmManager; a new LocalStore wraps the returned object on each call.
     */
    public final LocalStore invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LocalStore((RealmManager) single.get(Reflection.getOrCreateKotlinClass(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
