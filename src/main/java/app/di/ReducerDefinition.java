/*
 * Koin definition body that creates a DeviceStateTracker around the PlaceManager resolved from the
 * scope; resolution parameters are not read.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import devicestate.DeviceStateTracker;

import place.PlaceManager;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ReducerDefinition extends Lambda<DeviceStateTracker> implements Function2<Scope, ParametersHolder, DeviceStateTracker> {
    public static final ReducerDefinition INSTANCE = new ReducerDefinition();

    public ReducerDefinition() {
        super(2);
    }

    @Override
    public final DeviceStateTracker invoke(Scope receiver, ParametersHolder it) {
        // Null inputs fail here; the holder is not used beyond this check.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The PlaceManager comes from a by-class lookup with null qualifier and parameters, so the
        // unqualified definition is used, and construction fails if it is missing.
        return new DeviceStateTracker(
                (PlaceManager) receiver.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null)
        );
    }
}
