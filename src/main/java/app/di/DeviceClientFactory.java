/*
 * Builds an AccessorySelectViewModel from the Koin Application and four scope lookups: place
 * manager, TV key-code repository, remote-control emit service and last-signal manager. It takes
 * the same dependencies, in the same order, as the RemoteControlViewModel built in
 * DeviceHandlerFactory.
 */
package app.di;

import app.keypad.AccessorySelectViewModel;
import emit.RemoConEmitService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lastsignal.LastSignalManager;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import ui.keycode.TvKeyCodeRepository;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DeviceClientFactory extends Lambda implements Function2 {
    public static final DeviceClientFactory INSTANCE = new DeviceClientFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Lookups run left to right; the first missing binding throws and stops construction.
        return new AccessorySelectViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (TvKeyCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(TvKeyCodeRepository.class), null, null), (RemoConEmitService) scope.get(Reflection.getOrCreateKotlinClass(RemoConEmitService.class), null, null), (LastSignalManager) scope.get(Reflection.getOrCreateKotlinClass(LastSignalManager.class), null, null));
    }

    public DeviceClientFactory() {
        super(2);
    }
}
