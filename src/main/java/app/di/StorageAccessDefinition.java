/*
 * Koin definition body that builds a ListViewModel from the PlaceManager resolved from the scope;
 * resolution parameters are ignored.
 */
package app.di;

import app.place.ListViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import place.PlaceManager;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class StorageAccessDefinition extends Lambda<ListViewModel> implements Function2<Scope, ParametersHolder, ListViewModel> {
    public static final StorageAccessDefinition INSTANCE = new StorageAccessDefinition();

    public StorageAccessDefinition() {
        super(2);
    }

    @Override
    public final ListViewModel invoke(Scope receiver, ParametersHolder it) {
        // Both arguments are null-checked; the holder is not read afterwards.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes the class alone, with null qualifier and parameters, so the
        // unqualified PlaceManager definition is injected, and resolution fails if none exists.
        return new ListViewModel((PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null));
    }
}
