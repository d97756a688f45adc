/*
 * Creates a LightingSettingRepository over the RealmManager resolved from the Koin scope. It has
 * the same single-dependency shape as LastSignalStoreFactory and LastScreenStoreFactory.
 */
package app.di;

import datastore.lighting.LightingSettingRepository;

import db.realm.RealmManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class LightingSettingRepositoryFactory extends Lambda implements Function2 {
    public static final LightingSettingRepositoryFactory instance = new LightingSettingRepositoryFactory();

    public LightingSettingRepositoryFactory() {
        super(2);
    }

    public final LightingSettingRepository invoke(Scope single, ParametersHolder it) {
        // Together with the next line, throws NullPointerException naming "$receiver" or "it" if
        // either argument is null. This happens before the RealmManager lookup is attempted.
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LightingSettingRepository((RealmManager) single.get(Reflection.getOrCreateKotlinClass(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
