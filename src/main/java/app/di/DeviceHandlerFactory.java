/*
 * Builds a RemoteControlViewModel from the Koin Application plus a PlaceManager,
 * TvKeyCodeRepository, RemoConEmitService and LastSignalManager resolved by type from the scope in
 * p0. The parameters in p1 are ignored, so every call gets a view model wired only from scope
 * bindings.
 */
package app.di;

import app.keypad.RemoteControlViewModel;
import emit.RemoConEmitService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lastsignal.LastSignalManager;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import ui.keycode.TvKeyCodeRepository;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DeviceHandlerFactory extends Lambda implements Function2 {
    public static final DeviceHandlerFactory INSTANCE = new DeviceHandlerFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Each get passes a null qualifier and null parameters, selecting the default binding of
        // that type.
        return new RemoteControlViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (TvKeyCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(TvKeyCodeRepository.class), null, null), (RemoConEmitService) scope.get(Reflection.getOrCreateKotlinClass(RemoConEmitService.class), null, null), (LastSignalManager) scope.get(Reflection.getOrCreateKotlinClass(LastSignalManager.class), null, null));
    }

    public DeviceHandlerFactory() {
        super(2);
    }
}
