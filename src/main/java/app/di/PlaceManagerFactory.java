/*
 * Creates a PlaceManager from the AppSettings, RealmLastScreenStore and RealmManager looked up in
 * the Koin scope, in that order. The Object bridge narrows its arguments and forwards to the typed
 * invoke.
 */
package app.di;

import app.datastore.lastscreen.RealmLastScreenStore;

import db.realm.RealmManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import place.PlaceManager;

import settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceManagerFactory extends Lambda implements Function2 {
    public static final PlaceManagerFactory instance = new PlaceManagerFactory();

    public PlaceManagerFactory() {
        super(2);
    }

    public final PlaceManager invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, AppSettings first and RealmManager last. If one throws, the
        // later ones are not attempted and no PlaceManager is created.
        return new PlaceManager((AppSettings) single.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (RealmLastScreenStore) single.get(Reflection.getOrCreateKotlinClass(RealmLastScreenStore.class), null, null), (RealmManager) single.get(Reflection.getOrCreateKotlinClass(RealmManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
