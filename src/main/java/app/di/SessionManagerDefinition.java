/*
 * Koin definition body that constructs a DeviceScreenViewModel from a DeviceService, a
 * PlaceManager and a RealmLastScreenStore, all resolved from the scope, without the Android
 * application.
 */
package app.di;

import device.DeviceService;

import app.editstart.DeviceScreenViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import place.PlaceManager;

import org.koin.core.scope.Scope;

import app.datastore.lastscreen.RealmLastScreenStore;

import kotlin.jvm.internal.Intrinsics;

public final class SessionManagerDefinition extends Lambda<DeviceScreenViewModel> implements Function2<Scope, ParametersHolder, DeviceScreenViewModel> {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @Override
    public final DeviceScreenViewModel invoke(Scope receiver, ParametersHolder it) {
        // Nulls are rejected before any lookup; the parameter holder is otherwise unused.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution order matches argument order: DeviceService, PlaceManager,
        // RealmLastScreenStore. Each lookup uses only the class, so unqualified definitions are
        // required, and the first missing one stops construction.
        return new DeviceScreenViewModel((DeviceService) receiver.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (RealmLastScreenStore) receiver.get(Reflection.getOrCreateKotlinClass(RealmLastScreenStore.class), null, null));
    }
}
